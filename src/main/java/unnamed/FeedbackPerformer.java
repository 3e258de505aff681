package unnamed;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

/**
 * Gives haptic feedback of a type (Compose's HapticFeedbackType values, e.g. 9).
 */
public interface FeedbackPerformer {
    void perform(int type);

    /** Compose's haptic feedback in this form. */
    static FeedbackPerformer of(HapticFeedback feedback) {
        // The int goes to Compose as given, wrapped in HapticFeedbackType on each call.
        return type -> FeedbackPerformerBridge.perform(feedback, type);
    }
}

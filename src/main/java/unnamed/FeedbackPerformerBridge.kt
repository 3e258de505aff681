package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** Kotlin side of [FeedbackPerformer]: the call Java cannot name. */
object FeedbackPerformerBridge {
    @JvmStatic
    fun perform(feedback: HapticFeedback, type: Int) = feedback.performHapticFeedback(HapticFeedbackType(type))
}

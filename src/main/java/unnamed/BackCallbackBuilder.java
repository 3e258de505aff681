package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import android.window.OnBackInvokedCallback;

import androidx.activity.BackEventCompat;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Helpers: the platform predictive-back callback, reading a composition local from a modifier
 * node, and opening the Bluetooth settings.
 */
public final class BackCallbackBuilder {
    private BackCallbackBuilder() {
    }

    /**
     * A platform back callback with animation (API 34+): start and progress events go to the
     * one-argument functions (as BackEventCompat), invoke and cancel to the no-argument ones.
     */
    public static OnBackInvokedCallback create(final Object onBackInvoked, final Object onBackStarted,
                                               final Object onBackProgressed, final Object onBackCancelled) {
        // Each argument must be a Kotlin function of the matching arity. A wrong one fails with
        // ClassCastException only when its event arrives.
        return new OnBackAnimationCallback() {
            // Each platform BackEvent is wrapped in a new BackEventCompat, so the app side never
            // sees the API 34 type.
            @Override
            public void onBackStarted(BackEvent backEvent) {
                ((Function1) onBackStarted).invoke(new BackEventCompat(backEvent));
            }

            @Override
            public void onBackProgressed(BackEvent backEvent) {
                ((Function1) onBackProgressed).invoke(new BackEventCompat(backEvent));
            }

            @Override
            public void onBackInvoked() {
                ((Function0) onBackInvoked).invoke();
            }

            @Override
            public void onBackCancelled() {
                ((Function0) onBackCancelled).invoke();
            }
        };
    }

    /**
     * The value of local where the modifier node sits in the composition. Haptic feedback is
     * handed out as a FeedbackPerformer.
     */
    public static Object readLocal(Object node, CompositionLocal local) {
        // The node must be a CompositionLocalConsumerModifierNode, otherwise the cast throws
        // ClassCastException.
        Object value = CompositionLocalConsumerModifierNodeKt.currentValueOf((CompositionLocalConsumerModifierNode) node, local);
        // Callers get a FeedbackPerformer instead of Compose's HapticFeedback; every other value
        // passes through unchanged.
        if (value instanceof HapticFeedback) {
            return FeedbackPerformer.of((HapticFeedback) value);
        }
        return value;
    }

    /** Opens the system Bluetooth settings; a failure to open them is logged. */
    public static Object open(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
            // A context that is not an activity, such as the application or a service, needs
            // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Throwable error) {
            Log2.failure(error);
        }
        return Unit.INSTANCE;
    }
}

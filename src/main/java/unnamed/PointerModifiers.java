/*
 * Wraps Compose's pointerInput so Java code can attach a keyed suspend pointer handler to a
 * LayoutModifier chain.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

/** Modifier.pointerInput(key, handler) for Java callers. */
public final class PointerModifiers {
    private PointerModifiers() {
    }

    public static LayoutModifier clickable(androidx.compose.ui.Modifier modifier, Object key, PointerInputEventHandler handler) {
        // Unwraps the chain, appends the handler and rewraps the result; a new key restarts the
        // handler.
        return LayoutModifier.of(SuspendingPointerInputFilterKt.pointerInput(LayoutModifier.unwrap(modifier), key, handler));
    }
}

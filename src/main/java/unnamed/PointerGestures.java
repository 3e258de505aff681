package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Compose's tap gesture detection. */
public final class PointerGestures {
    private PointerGestures() {
    }

    /** detectTapGestures(onDoubleTap, onLongPress, onPress, onTap); a mask bit set takes that parameter's default. */
    public static Object detect(PointerInputScope scope, Function1 onDoubleTap, Function1 onLongPress, Function3 onPress, Function1 onTap,
            Continuation continuation, int mask) {
        // The bridge takes the mask before the continuation, unlike this method's order.
        return PointerGesturesBridge.detect(scope, onDoubleTap, onLongPress, onPress, onTap, mask, continuation);
    }
}

package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;

/** Runs a suspend pointer handler in a pointer input scope. */
public final class PointerInputs {
    private PointerInputs() {
    }

    public static Object dispatch(PointerInputScope scope, SuspendHandler handler, Continuation continuation) {
        // The handler's result is returned unchanged, so a suspended call's marker reaches the
        // caller.
        return handler.handle(scope, continuation);
    }
}

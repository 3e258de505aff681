package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;

/** Handles a pointer input scope, suspending (returns COROUTINE_SUSPENDED) until it is done. */
public interface SuspendHandler {
    /**
     * Any return other than COROUTINE_SUSPENDED means handling finished without suspending.
     */
    Object handle(PointerInputScope scope, Continuation continuation);
}

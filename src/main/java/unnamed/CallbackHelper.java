package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending handler that a {@link CallbackContinuation} re-enters when resumed. */
public interface CallbackHelper {
    /**
     * This returns COROUTINE_SUSPENDED when it suspends, otherwise the result.
     */
    Object handle(Object value, Continuation<?> continuation);
}

package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending body that a {@link ResumeContinuation} re-enters when resumed. */
public interface CoroutineBody {
    /**
     * Returns COROUTINE_SUSPENDED when the body suspends; otherwise it returns the body's result.
     */
    Object resume(Continuation<?> continuation);
}

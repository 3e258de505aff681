package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending step that a {@link ChainedContinuation} re-enters when resumed. */
public interface ChainStep {
    /**
     * The chain passes the continuation it resumes with, and the Object return carries the step's
     * outcome.
     */
    Object proceed(Continuation<?> continuation);
}

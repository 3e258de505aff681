package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending step over a long that a {@link SuspendContinuation2} re-enters when resumed. */
public interface FlowOwner {
    /**
     * The long is passed unboxed; the result may be COROUTINE_SUSPENDED.
     */
    Object runSuspend(long value, Continuation<?> continuation);
}

package unnamed;

import kotlin.coroutines.Continuation;

/** Something to wait for (a deferred result): await suspends until it is there. */
public interface AwaitTarget {
    /**
     * Returns the value, or COROUTINE_SUSPENDED when it must wait and will resume the continuation
     * later.
     */
    Object await(Continuation<?> continuation);
}

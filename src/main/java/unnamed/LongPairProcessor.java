package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending step over two longs that an {@link InvokeContinuation} re-enters when resumed. */
public interface LongPairProcessor {
    /**
     * Returns COROUTINE_SUSPENDED when it suspends; the result then comes back through the
     * continuation.
     */
    Object process(long first, long second, Continuation<?> continuation);
}

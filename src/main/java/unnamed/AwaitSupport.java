/*
 * Starts a wait on the target, or on resume returns the result stored in the continuation.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** Waiting for an {@link AwaitTarget}, re-entered by its {@link CoroutineContinuation}. */
public final class AwaitSupport {
    public static Object await(AwaitTarget target, Continuation<?> continuation) {
        if (continuation instanceof CoroutineContinuation && ((CoroutineContinuation) continuation).label < 0) {
            CoroutineContinuation resumed = (CoroutineContinuation) continuation;
            // Clearing the sign bit consumes the resume flag; a failure result is rethrown instead
            // of returned.
            resumed.label &= Integer.MAX_VALUE;
            ResultKt.throwOnFailure(resumed.result);
            return resumed.result;
        }
        return target.await(continuation);
    }
}

/*
 * Starts a flow state's collection, or returns the result when it is resumed.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** Collecting a {@link FlowState} into a sink, re-entered by its {@link ContinuationImpl4}. */
public final class CollectorKt {
    public static Object collect(FlowState state, boolean started, FlowSink collector, Continuation<?> continuation) {
        // A negative label marks a resumed call: the sign bit is cleared, a failed result is
        // rethrown, else the stored result returns.
        if (continuation instanceof ContinuationImpl4 && ((ContinuationImpl4) continuation).label < 0) {
            ContinuationImpl4 resumed = (ContinuationImpl4) continuation;
            resumed.label &= Integer.MAX_VALUE;
            ResultKt.throwOnFailure(resumed.result);
            return resumed.result;
        }
        return state.collect(started, collector, continuation);
    }
}

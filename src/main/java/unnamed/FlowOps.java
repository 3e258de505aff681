/*
 * Wraps kotlinx's emitAll so a resumed continuation re-enters without collecting the flow again.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** Flow operations (kotlinx's emitAll), re-entered by their continuations. */
public final class FlowOps {
    /** Emits every value of flow into collector. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object emitAll(FlowCollector collector, Flow flow, Continuation continuation) {
        // A negative label marks a ContinuationImpl2 being resumed. The sign bit is cleared, a
        // failed result is rethrown, and the stored result becomes emitAll's outcome.
        if (continuation instanceof ContinuationImpl2 && ((ContinuationImpl2) continuation).label < 0) {
            ContinuationImpl2 resumed = (ContinuationImpl2) continuation;
            resumed.label &= Integer.MAX_VALUE;
            ResultKt.throwOnFailure(resumed.result);
            return resumed.result;
        }
        // On a fresh call this delegates to kotlinx, which may return COROUTINE_SUSPENDED.
        return FlowKt.emitAll(collector, flow, continuation);
    }
}

package unnamed;

import kotlin.coroutines.Continuation;

/** A flow that CollectorKt.collect collects into a sink (and a {@link ContinuationImpl4} re-enters). */
public interface FlowState {
    /**
     * Returns the result, or COROUTINE_SUSPENDED while the collection is suspended.
     */
    Object collect(boolean started, FlowSink collector, Continuation<?> continuation);
}

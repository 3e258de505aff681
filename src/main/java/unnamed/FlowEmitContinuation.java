/*
 * Continuation object for a FlowEmitter's emit call. It holds the flow plus label, result and
 * saved fields. On resumption it stores the incoming value in result and calls emit again with
 * itself, returning whatever emit returns.
 */
package unnamed;

public final class FlowEmitContinuation extends ContinuationBase {
    public FlowEmitter upstream;
    public Object savedValue;
    public Object result;
    public int label;
    public final FlowEmitter flow;

    public FlowEmitContinuation(FlowEmitter f, ContinuationRef continuationRef) {
        super(continuationRef);
        this.flow = f;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

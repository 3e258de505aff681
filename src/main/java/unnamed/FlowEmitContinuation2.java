/*
 * Continuation used by collector.emit. invokeSuspend stores the resumed result and sets the sign
 * bit of label. It then calls emit again with a null value and this same continuation.
 */
package unnamed;

public final class FlowEmitContinuation2 extends ContinuationBase {
    public final ValueCollector collector;
    public int label;
    public Object result;
    public Object savedState;
    public ValueCollector flow;

    public FlowEmitContinuation2(ValueCollector collector, ContinuationHandle completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

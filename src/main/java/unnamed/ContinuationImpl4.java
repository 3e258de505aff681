/*
 * Continuation for a collect call that carries the collector, flow state, a started flag, the last
 * result and a label; invokeSuspend stores the incoming value, sets the sign bit of label and
 * calls collect again with itself.
 */
package unnamed;

public final class ContinuationImpl4 extends ContinuationBase {
    public FlowSink collector;
    public FlowState state;
    public boolean started;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CollectorKt.collect(null, false, null, this);
    }

    public ContinuationImpl4(Completion completion) {
        super(completion);
    }
}

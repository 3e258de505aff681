/*
 * Continuation for FlowOwner.runSuspend: on resume it stores the result, sets the sign bit of
 * labelBits and re-enters runSuspend with 0L and itself.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationBase {
    public FlowOwner delegate;
    public long savedValue;
    public Object result;
    public final FlowOwner owner;
    public int labelBits;

    public SuspendContinuation2(FlowOwner owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit changes; labelBits 1 becomes 0x80000001.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.runSuspend(0L, this);
    }
}

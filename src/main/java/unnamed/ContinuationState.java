/*
 * Continuation frame for StringResources.execute, keeping its locals and resume label across
 * suspension.
 */
package unnamed;

public final class ContinuationState extends ContinuationBase {
    public Object result;
    public int label;
    public PendingWork work;
    public ResultHandler handler;
    public OwnerRef owner;

    public ContinuationState(ContinuationRef completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells execute that it is resuming with this frame.
        this.label |= Integer.MIN_VALUE;
        return StringResources.execute(null, null, null, null, this);
    }
}

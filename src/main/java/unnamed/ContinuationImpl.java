/*
 * Carries the state of a suspended StateHolder.suspendFor call. When resumed, it stores the result
 * and re-enters suspendFor with itself.
 */
package unnamed;

public final class ContinuationImpl extends ContinuationBase {
    public final StateHolder source;
    public StateHolder cachedOwner;
    public Object savedA;
    public Object result;
    public int label;

    public ContinuationImpl(StateHolder stateHolder, ContinuationBase continuationBase) {
        super(continuationBase);
        this.source = stateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering, so suspendFor receives a label it can
        // tell apart from one on a first call.
        this.label |= Integer.MIN_VALUE;
        return StateHolder.suspendFor(this.source, this);
    }
}

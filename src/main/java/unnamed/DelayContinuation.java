/*
 * Resumption state for DelayHelper.delay: it records the resumed value, sets the sign bit of
 * label, and re-enters delay with a zero argument and itself as continuation.
 */
package unnamed;

public final class DelayContinuation extends ContinuationBase {
    public Object result;
    public final DelayHelper owner;
    public int label;

    public DelayContinuation(DelayHelper delayHelper, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = delayHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.delay(0L, this);
    }
}

/*
 * Resumption state for a suspending CallbackHelper.handle call: it stores the resumed value and
 * re-enters handle with itself.
 */
package unnamed;

public final class CallbackContinuation extends ContinuationBase {
    public Object result;
    public final CallbackHelper owner;
    public int label;

    public CallbackContinuation(CallbackHelper callbackHelper, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = callbackHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // On every resume, handle receives this continuation with the sign bit of label set.
        this.label |= 0x80000000;
        this.owner.handle(null, this);
        return SuspendCallCoroutine.COROUTINE_SUSPENDED;
    }
}

/*
 * Continuation for a SuspendBody: on resume it stores the result, sets the top bit of labelBits
 * and calls run again with itself as the continuation.
 */
package unnamed;

public final class InvokeSuspendContinuation extends ContinuationBase {
    public Object result;
    public int labelBits;
    public Object savedValue;
    public Emitter savedState;
    public final SuspendBody this$0;

    public InvokeSuspendContinuation(SuspendBody suspendBody, ContinuationHandle continuation) {
        super(continuation);
        this.this$0 = suspendBody;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.run(null, this);
    }
}

/*
 * Resumes a suspending body: invokeSuspend stores the result, sets the high bit of label and
 * reruns body with this continuation.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public SuspendBody uCont;
    public CallStack intercepted;
    public Frame frame;
    public Object index;
    public int label;
    public final SuspendBody body;

    public SuspendContinuation(SuspendBody body, ContinuationBase interceptedContinuation) {
        super(interceptedContinuation);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.index = result;
        // Setting bit 31 marks this call to body as a resume.
        this.label |= -2147483648;
        return this.body.run(null, null, this);
    }
}

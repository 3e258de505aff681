/*
 * Keeps a coroutine's locals between suspensions. invokeSuspend stores the result and marks the
 * label before re-entering the coroutine's resume with this object.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {
    public CoroutineBody owner;
    public SequenceState sequence;
    public ChannelIteratorImpl state;
    public Object result;
    public int label;
    public final CoroutineBody coroutine;

    public ResumeContinuation(CoroutineBody coroutineBody, ContinuationBase continuationBase) {
        super(continuationBase);
        this.coroutine = coroutineBody;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call while the low bits keep the resume point; for example,
        // label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.coroutine.resume(this);
    }
}

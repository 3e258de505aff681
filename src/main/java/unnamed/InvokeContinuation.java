/*
 * Continuation frame for LongPairProcessor.process. On resume it stores the value and re-enters
 * process with two zero arguments, passing itself so the processor continues from label.
 */
package unnamed;

public final class InvokeContinuation extends ContinuationBase
{
	public Object result;
	public int label;
	public final LongPairProcessor owner;
	public long timestamp;

	public InvokeContinuation(LongPairProcessor owner, ContinuationBase completion) {
		super(completion);
		this.owner = owner;
	}

	@Override public final Object invokeSuspend(Object obj)
	{
		this.result = obj;
		// marks the call as a resumption
		this.label |= Integer.MIN_VALUE;
		return this.owner.process(0L, 0L, this);
	}
}

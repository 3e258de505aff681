/*
 * Continuation frame for ChainStep.proceed. On resume it stores the incoming value in result and
 * re-enters proceed, passing itself so the step can continue from label.
 */
package unnamed;

public final class ChainedContinuation extends ContinuationBase 
{
	public SuspendedValue pending;
	public Object result;
	public int label;
	public final ChainStep owner;

	public ChainedContinuation(ChainStep owner, ContinuationBase completion)
	{
		super (completion);
		this.owner = owner;
	}

	@Override public final Object invokeSuspend(Object obj)
	{
		this.result = obj;
		// marks the call as a resumption
		this.label |= Integer.MIN_VALUE;
		return this.owner.proceed(this);
	}
}

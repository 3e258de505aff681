/*
 * Continuation frame for TextPositionCache.accumulateSuspending. On resume it stores the result,
 * sets the sign bit of label to mark resumption, and calls that method again with 0.0f and itself.
 */
package unnamed;

public final class DelayedContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final TextPositionCache target;
    public TextPositionCache delegate;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks that the call is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.target.accumulateSuspending(0.0f, this);
    }

    public DelayedContinuation(final TextPositionCache target, final ContinuationBase continuationBase) {
        super(continuationBase);
        this.target = target;
    }
}

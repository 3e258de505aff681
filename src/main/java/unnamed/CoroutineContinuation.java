/*
 * Holds the state of AwaitSupport.await between suspensions: the owner, the last result and the
 * resume label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineContinuation extends ContinuationBase {
    public AwaitTarget owner;
    public Object result;
    public int label;

    public CoroutineContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption before control re-enters await.
        this.label |= Integer.MIN_VALUE;
        return AwaitSupport.await(null, this);
    }
}

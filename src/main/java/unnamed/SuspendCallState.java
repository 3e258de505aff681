/*
 * Holds the state of one suspended CoroutineSteps.runStep call: the fields keep its locals across
 * a suspension, and invokeSuspend stores the resumed result and re-enters runStep.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendCallState extends ContinuationBase {
    public CoroutineScope scope;
    public Pass phase;
    public Job job;
    public State state;
    public int index;
    public float progress;
    public Object result;
    public int flags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells runStep to resume from the saved state
        this.flags |= Integer.MIN_VALUE;
        // The other arguments are null because everything needed to continue is held in this
        // object.
        return CoroutineSteps.runStep(null, null, null, this);
    }

    public SuspendCallState(Continuation continuation) {
        super(continuation);
    }
}

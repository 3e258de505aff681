/*
 * Dispatches a state's step. A SuspendCallState continuation whose top flag bit is set is being
 * re-entered: it hands back its stored result, or throws its failure. Any other continuation runs
 * the step.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** Running a {@link State}'s step, re-entered by its {@link SuspendCallState}. */
public final class CoroutineSteps {
    public static Object runStep(State state, CoroutineScope scope, Pass phase, Continuation<?> continuation) {
        if (continuation instanceof SuspendCallState && ((SuspendCallState) continuation).flags < 0) {
            SuspendCallState resumed = (SuspendCallState) continuation;
            // Clears only the sign bit, so the next call with this continuation runs the step
            // instead of returning the stale result.
            resumed.flags &= Integer.MAX_VALUE;
            ResultKt.throwOnFailure(resumed.result);
            return resumed.result;
        }
        return state.runStep(scope, phase, continuation);
    }
}

package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** A state whose step CoroutineSteps.runStep runs in a scope for a pass. */
public interface State {
    /**
     * Takes a Continuation, as a suspend function does when seen from Java. It may return
     * COROUTINE_SUSPENDED.
     */
    Object runStep(CoroutineScope scope, Pass phase, Continuation<?> continuation);
}

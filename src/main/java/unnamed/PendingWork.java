package unnamed;

import kotlin.coroutines.Continuation;

/** Suspending work that StringResources.execute runs (and a {@link ContinuationState} re-enters). */
public interface PendingWork {
    Object execute(OwnerRef owner, ResultHandler handler, Object argument, Continuation<?> continuation);
}

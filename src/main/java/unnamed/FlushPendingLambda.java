/*
 * Coroutine body that flushes an owner's pending state. If pendingState is set, it wraps that
 * state and launches a FlushLambda in the owner's coroutine scope when a scopeHolder exists, then
 * clears pendingState. create makes a fresh instance for the same owner, and invoke creates one
 * and runs it at once with Unit.
 */
package unnamed;

public final class FlushPendingLambda extends SuspendBlock implements ComposeFunction2 {
    public final SessionHost owner;

    public FlushPendingLambda(SessionHost sessionHost, ContinuationHandle continuation) {
        super(2, continuation);
        this.owner = sessionHost;
    }

    @Override
    public final ContinuationHandle create(Object object, ContinuationHandle continuation) {
        return new FlushPendingLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlushPendingLambda) this.create((CoroutineContextHolder) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.VALUE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineIntrinsics intrinsics = CoroutineIntrinsics.COROUTINE_SUSPENDED;
        Log2.throwOnFailure(object);
        SessionHost owner = FlushPendingLambda.this.owner;
        PendingState pendingState = owner.pendingState;
        // With no pending state the body just returns Unit.
        if (pendingState != null) {
            // The wrapper is built before the field is cleared, so the launched block keeps its
            // own reference.
            PendingWrapper list = new PendingWrapper(pendingState);
            ScopeHolder scopeHolder = owner.scopeHolder;
            if (scopeHolder != null) {
                Checks.launch(
                        owner.getCoroutineScope(),
                        null,
                        new FlushLambda(scopeHolder, list, null),
                        3
                );
            }
            // Cleared even when scopeHolder is null, so in that case the pending state is
            // discarded without a launch.
            owner.pendingState = null;
        }
        return UnitValue.VALUE;
    }
}

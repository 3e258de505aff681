/*
 * A coroutine body that starts its Startable owner once and then completes with Unit.
 */
package unnamed;

import kotlin.Unit;

public final class SuspendWrapper extends SuspendLambdaBase implements ComposeFunction2 {
    public final Startable owner;

    public SuspendWrapper(Startable owner, ContinuationRef continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        return new SuspendWrapper(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy bound to the given continuation, runs its body directly and
        // returns Unit.
        SuspendWrapper wrapper = (SuspendWrapper) create((ScopeRef) obj, (ContinuationRef) obj2);
        Unit unit = Unit.INSTANCE;
        wrapper.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineIntrinsics coroutineIntrinsics = CoroutineIntrinsics.COROUTINE_SUSPENDED;
        // Log2.throwOnFailure checks the incoming result before owner.start runs.
        Log2.throwOnFailure(result);
        this.owner.start();
        return Unit.INSTANCE;
    }
}

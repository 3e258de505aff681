/*
 * Runs the held FrameClock's tick once each time the block executes, then returns Unit. create
 * builds a fresh instance that shares the clock but is bound to the new continuation. invoke
 * chains create and invokeSuspend, so each call runs on its own instance.
 */
package unnamed;

import kotlin.Unit;

public final class FrameLoop extends SuspendBlock implements ComposeFunction2 {
    public final FrameClock clock;

    public FrameLoop(final FrameClock clock, final ContinuationRef continuation) {
        super(2, continuation);
        this.clock = clock;
    }

    @Override
    public final ContinuationRef create(final Object o, final ContinuationRef continuation) {
        return new FrameLoop(this.clock, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((FrameLoop) this.create((ScopeRef) o, (ContinuationRef) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        Log2.throwOnFailure(o);
        this.clock.tick();
        return Unit.INSTANCE;
    }
}

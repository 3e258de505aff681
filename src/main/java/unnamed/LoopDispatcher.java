package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * A dispatcher that runs its tasks on an event loop (kotlinx's EventLoopImplBase): _state is 1
 * once the loop has completed, after which no delayed task can be scheduled on it.
 */
public abstract class LoopDispatcher extends AbstractDispatcher {
    /**
     * A field updater over _state, so the volatile int is read and set atomically without an
     * AtomicInteger per dispatcher.
     */
    public static final AtomicIntegerFieldUpdater<LoopDispatcher> _state$FU =
            AtomicIntegerFieldUpdater.newUpdater(LoopDispatcher.class, "_state");

    /** 0 while running, 1 once completed. */
    public volatile int _state;

    public final boolean isCompleted() {
        return _state$FU.get(this) == 1;
    }

    /** Marks the loop completed. */
    public final void complete() {
        // A plain set. Nothing here ever returns the state to 0.
        _state$FU.set(this, 1);
    }
}

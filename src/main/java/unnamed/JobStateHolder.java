package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A job's state cell (kotlinx's JobSupport._state), its element of a coroutine context under the
 * job key: an {@link Incomplete} state while it runs, then a {@link CancelledState} or its result.
 */
public abstract class JobStateHolder extends ContextElement.Base {
    /**
     * The field is found by name: _state must stay a volatile Object field.
     */
    public static final AtomicReferenceFieldUpdater<JobStateHolder, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(JobStateHolder.class, Object.class, "_state");
    /**
     * These are the shared starting states, compared by identity in compareAndSet. A job created
     * not active starts NEW, otherwise ACTIVE.
     */
    static final Incomplete NEW = () -> false;
    static final Incomplete ACTIVE = () -> true;
    public volatile Object _state;

    protected JobStateHolder(boolean active) {
        super(DistanceFormat.jobKey);
        this._state = active ? ACTIVE : NEW;
    }
}

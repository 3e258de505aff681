package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The lifecycle of a back-stack entry: it follows the host's lifecycle state, capped by the
 * entry's own maximum (an entry under the top one is at most started), and tells its observers of
 * every event on the way.
 */
public class EntryLifecycle extends DisposeListener implements LifecycleOwner {
    /**
     * Until the host state is raised, updateState targets INITIALIZED and sends nothing.
     */
    public LifecycleState hostLifecycleState = LifecycleState.INITIALIZED;
    public LifecycleState maxLifecycle = LifecycleState.RESUMED;
    private final List<LifecycleEventObserver> observers = new ArrayList<>();

    public EntryLifecycle() {
        this.currentState = LifecycleState.INITIALIZED;
    }

    @Override
    public DisposeListener getLifecycle() {
        return this;
    }

    @Override
    public void addObserver(Object observer) {
        // Adding an observer twice keeps one registration, so it hears each event once.
        if (!this.observers.contains(observer)) {
            this.observers.add((LifecycleEventObserver) observer);
        }
    }

    @Override
    public void removeObserver(Object observer) {
        this.observers.remove(observer);
    }

    /** Moves the state to the lower of the host's state and the maximum, one event at a time. */
    public void updateState() {
        // The lower of host state and cap: a RESUMED host with a STARTED cap gives STARTED.
        LifecycleState target = this.hostLifecycleState.compareTo(this.maxLifecycle) < 0 ? this.hostLifecycleState : this.maxLifecycle;
        while (this.currentState != target) {
            LifecycleEvent event;
            if (this.currentState.compareTo(target) < 0) {
                // One event per step: going from CREATED to RESUMED sends ON_START, then
                // ON_RESUME.
                switch (this.currentState) {
                    case INITIALIZED: event = LifecycleEvent.ON_CREATE; break;
                    case CREATED: event = LifecycleEvent.ON_START; break;
                    case STARTED: event = LifecycleEvent.ON_RESUME; break;
                    default: return; // DESTROYED does not come back
                }
            } else {
                // Downward it also goes step by step: RESUMED to CREATED sends ON_PAUSE, then
                // ON_STOP.
                switch (this.currentState) {
                    case RESUMED: event = LifecycleEvent.ON_PAUSE; break;
                    case STARTED: event = LifecycleEvent.ON_STOP; break;
                    case CREATED: event = LifecycleEvent.ON_DESTROY; break;
                    default: this.currentState = target; return; // INITIALIZED straight to DESTROYED
                }
            }
            // ON_DESTROY is mapped to DESTROYED here. Every other event takes its own target
            // state.
            this.currentState = event == LifecycleEvent.ON_DESTROY ? LifecycleState.DESTROYED : event.getTargetState();
            // Iterates over a copy, so an observer may add or remove observers while being told.
            for (LifecycleEventObserver observer : new ArrayList<>(this.observers)) {
                observer.onStateChanged(this, event);
            }
        }
    }
}

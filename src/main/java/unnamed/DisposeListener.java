package unnamed;

/**
 * A lifecycle (the app's copy of androidx Lifecycle): its current state, and observers that are
 * told of its events.
 */
public abstract class DisposeListener {
    /**
     * The field is public and mutable. It stays null until a subclass or caller assigns it.
     */
    public LifecycleState currentState;

    public abstract void addObserver(Object observer);

    public abstract void removeObserver(Object observer);
}

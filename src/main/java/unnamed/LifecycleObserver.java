package unnamed;

/** An observer added to an owner's lifecycle, by kind. */
public final class LifecycleObserver implements LifecycleEventObserver {
    public final LifecycleOwner2 owner;
    public final int kind;

    /**
     * Uses the interface's default handlers, so the events it receives have no effect here.
     */
    public LifecycleObserver(LifecycleOwner2 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}

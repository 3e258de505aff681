package unnamed;

/** Something with a lifecycle that watchers observe. */
public interface LifecycleHost {
    /**
     * The lifecycle that watchers are added to and removed from.
     */
    DisposeListener lifecycle();
}

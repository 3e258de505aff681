package unnamed;

/**
 * The state of a lifecycle, in order: destroyed, initialized, created, started, resumed.
 */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    /** Whether this state is the given one or later. */
    public final boolean isAtLeast(LifecycleState state) {
        // Relies on declaration order, so reordering the constants changes the result. For
        // example, STARTED.isAtLeast(CREATED) is true.
        return compareTo(state) >= 0;
    }
}

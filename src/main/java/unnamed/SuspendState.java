package unnamed;

/** The marker a suspending block returns when it suspends. */
public enum SuspendState {
    /**
     * Compared by identity. This constant is a separate object from kotlin's own
     * COROUTINE_SUSPENDED.
     */
    COROUTINE_SUSPENDED
}

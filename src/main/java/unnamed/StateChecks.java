package unnamed;

/** Compose's state-check helper: throws IllegalStateException with a message. */
public final class StateChecks {
    private StateChecks() {
    }

    /**
     * Always throws, so code after a call is never reached.
     */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}

package unnamed;

/** Compose's precondition helper: throws IllegalArgumentException with a message. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /**
     * This method always throws and never returns, so a call to it ends its branch.
     */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}

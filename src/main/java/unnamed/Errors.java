package unnamed;

/** Failed argument checks: each throws an IllegalArgumentException with the message. */
public final class Errors {
    private Errors() {
    }

    /**
     * Always throws, like throwIllegalArgument; it never returns normally.
     */
    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}

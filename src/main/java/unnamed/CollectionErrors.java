package unnamed;

/** The errors of the collection helpers (kotlin.collections). */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    /** An index counter passed Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        // Always throws ArithmeticException, so this never returns normally.
        throw new ArithmeticException("Index overflow has happened.");
    }
}

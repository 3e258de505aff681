package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Precondition failures: each throws with the given message. */
public final class Preconditions {
    private Preconditions() {
    }

    /** A failed argument precondition (IllegalArgumentException). */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Like fail, this always throws IllegalArgumentException and never returns.
     */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Always throws IllegalArgumentException; it never returns normally.
     */
    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed state precondition (IllegalStateException). */
    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws a NullPointerException when the value is null. */
    public static void checkNotNull(Object value) {
        // A non-null value passes without effect.
        Intrinsics.checkNotNull(value);
    }
}

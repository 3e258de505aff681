package unnamed;

/** Checks of int arguments. */
public final class IntChecks {
    private IntChecks() {
    }

    /** Throws unless the value is zero or more. */
    public static void checkValue(int value) {
        // Zero passes, and the message carries the rejected value.
        if (value < 0) {
            throw new IllegalArgumentException("value must be >= 0, was " + value);
        }
    }
}

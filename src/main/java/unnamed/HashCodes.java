package unnamed;

/** The fold step of a data class hashCode (see {@link HashUtils}). */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(int result, int multiplier, boolean value) {
        // This delegates to the boolean fold, which adds Boolean.hashCode: 1231 for true, 1237 for
        // false.
        return HashUtils.combine(result, multiplier, value);
    }
}

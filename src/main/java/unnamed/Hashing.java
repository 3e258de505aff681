package unnamed;

/** The fold step of a data class hashCode (see {@link HashUtils}). */
public final class Hashing {
    private Hashing() {
    }

    public static int mix(int result, int multiplier, long value) {
        // This equals HashUtils.combine: result 1, value 2L and multiplier 31 give 93.
        return HashUtils.combine(result, multiplier, value);
    }
}

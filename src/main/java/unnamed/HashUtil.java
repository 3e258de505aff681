package unnamed;

/** One step of a data class hashCode: (hash + value's hash) * multiplier. */
public final class HashUtil {
    private HashUtil() {
    }

    public static int combine(int hash, int multiplier, long value) {
        // This is the same step as HashUtils.combine: value 5L gives (hash + 5) * multiplier.
        return (hash + Long.hashCode(value)) * multiplier;
    }
}

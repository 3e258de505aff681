package unnamed;

/** One step of a data class hashCode over an int field: (hash + value) * multiplier. */
public final class HashStep {
    private HashStep() {
    }

    public static int addInt(int value, int hash, int multiplier) {
        // For example, hash 1, value 2 and multiplier 31 give (1 + 2) * 31 = 93.
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}

package unnamed;

/** One step of a data class hashCode over a long field: (hash + value's hash) * multiplier. */
public final class HashMix {
    private HashMix() {
    }

    public static int addLong(int hash, int multiplier, long value) {
        // Long.hashCode XORs the halves: (int) (value ^ value >>> 32).
        return (hash + Long.hashCode(value)) * multiplier;
    }
}

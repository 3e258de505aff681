package unnamed;

/** Two ints packed in a long, the first in the high half (Compose's IntIntPair). */
public class IntPair {
    public final long packed;

    public IntPair(long packed) {
        this.packed = packed;
    }

    public static long pack(int first, int second) {
        // The mask stops a negative second value from setting the high 32 bits.
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }
}

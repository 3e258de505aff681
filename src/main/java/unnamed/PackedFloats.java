package unnamed;

/** A text unit: its float value in the low 32 bits, its unit type in the high bits. */
public final class PackedFloats {
    public static final long UNSPECIFIED = 0L;
    public final long value;

    public PackedFloats(long value) {
        this.value = value;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static float packedFirst(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static long packedSecond(long packed) {
        return packed & 0xFF00000000L;
    }

    public static long pack(float value, long type) {
        // The type must already sit in bits 32..39. The mask stops a negative float's sign bits
        // from filling the type bits.
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}

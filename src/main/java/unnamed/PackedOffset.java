package unnamed;

/** A boxed Compose Offset: x float bits in the high 32 bits, y in the low 32. */
public final class PackedOffset {
    /** The packed value of Offset.Unspecified (both halves NaN). */
    public static final long UNSPECIFIED = 0x7fc00000_7fc00000L;

    public final long value;
    public final long packedValue;

    public PackedOffset(long value) {
        this.value = value;
        this.packedValue = value;
    }

    public static float x(long offset) {
        // The shift brings x down, and the int cast drops the sign-extended high bits.
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public static long of(float x, float y) {
        // The mask keeps a negative y's sign bits out of x's half.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Whether the offset is the unspecified one (compared bit for bit with unspecified). */
    public static boolean isUnspecified(long offset, long unspecified) {
        // Compared as raw bits, because the unspecified halves are NaN, and NaN never equals
        // anything as a float.
        return offset == unspecified;
    }

    /** The sum of two offsets. */
    public static long plus(long first, long second) {
        // Adding to an unspecified (NaN) offset gives NaN halves.
        return of(x(first) + x(second), y(first) + y(second));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return OffsetUtils.format(value);
    }
}

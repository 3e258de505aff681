package unnamed;

/**
 * A Compose size (or dp size) as an object: width and height as float bits packed into
 * {@link #value} (width high, height low). The static helpers read packed sizes.
 */
public final class SizeValue {
    /** The unspecified size (both halves NaN). */
    public static final long UNSPECIFIED = 0x7fc00000_7fc00000L;

    public final long value;

    public SizeValue(long value) {
        this.value = value;
    }

    public static float width(long size) {
        // The int cast keeps only the high 32 bits, which hold the width's float bits. Example:
        // width 1.0f is stored as 0x3f800000 in the high half.
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        // The mask keeps only the low 32 bits, which hold the height's float bits.
        return Float.intBitsToFloat((int) (size & 0xffffffffL));
    }

    /** The smaller of the absolute width and height. */
    public static float minDimension(long size) {
        // Negative sides count by their length, so (-3, 2) gives 2. A NaN in either half gives
        // NaN, so UNSPECIFIED has no minimum.
        return Math.min(Math.abs(width(size)), Math.abs(height(size)));
    }

    public static float minSide(long size) {
        return minDimension(size);
    }

    public static float sizeOf(long size) {
        return minDimension(size);
    }

    /** The packed offset of the size's centre. */
    public static long center(long size) {
        float x = width(size) / 2.0f;
        float y = height(size) / 2.0f;
        // Raw bits keep a NaN's exact pattern. The mask stops a negative height's sign from
        // filling the width half. Example: size (10, 4) gives offset (5, 2).
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static boolean equalsValue(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SizeValue && ((SizeValue) obj).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        // This compares bits, so only this exact NaN pattern prints as unspecified.
        if (this.value == UNSPECIFIED) {
            return "Size.Unspecified";
        }
        return "Size(" + width(this.value) + ", " + height(this.value) + ')';
    }
}

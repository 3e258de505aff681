package unnamed;

/** A boxed Compose IntSize: width in the high 32 bits, height in the low 32. */
public final class PackedSize extends IntPair {
    public final long value;

    public PackedSize(long value) {
        super(value);
        this.value = value;
    }

    /** Packs a width and a height. */
    public static long of(int width, int height) {
        // The mask keeps a negative height from setting width's bits. For example, of(3, 4) is
        // 0x0000000300000004.
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedSize && ((PackedSize) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return IntSizeUtils.format(value);
    }
}

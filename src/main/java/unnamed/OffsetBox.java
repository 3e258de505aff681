package unnamed;

/** A boxed Compose Offset (packed x and y float bits). */
public final class OffsetBox {
    public final long packed;

    public OffsetBox(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the packed bits, so -0.0 and 0.0 differ, while NaNs with the same bits are
        // equal.
        return other instanceof OffsetBox && ((OffsetBox) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        // Prints each coordinate rounded to one decimal, or "Offset.Unspecified".
        return OffsetUtils.format(packed);
    }
}

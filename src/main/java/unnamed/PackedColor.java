package unnamed;

/** A packed Compose colour (ULong bits in a long), as a value the gradient stops carry. */
public final class PackedColor {
    public final long value;

    public PackedColor(long value) {
        this.value = value;
    }

    /** The colour with its alpha replaced. */
    public static long withAlpha(long color, float alpha) {
        return Colors.withAlpha(color, alpha);
    }

    /**
     * Equality and hash use only the packed bits, so colours match only when all their bits match.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof PackedColor && ((PackedColor) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}

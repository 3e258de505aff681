package unnamed;

/** A boxed position (Compose's Offset): x and y float bits packed in one long. */
public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object o) {
        // Compares the packed bits, so -0.0 and 0.0 differ, while NaNs with the same bits are
        // equal.
        return o instanceof Offset && ((Offset) o).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}

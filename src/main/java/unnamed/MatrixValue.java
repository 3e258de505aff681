package unnamed;

/** A 4x4 matrix (Compose's Matrix): its 16 values. */
public final class MatrixValue {
    /**
     * The array is kept as given, not copied, and holds 16 entries.
     */
    public final float[] values;

    public MatrixValue(float[] values) {
        this.values = values;
    }
}

package unnamed;

/** A matrix to be turned into the local-to-screen transform of a text field (its 4x4 values). */
public final class MatrixRequest {
    /**
     * The array is kept as given, so later writes to it show here.
     */
    public final float[] matrix;

    public MatrixRequest(float[] matrix) {
        this.matrix = matrix;
    }
}

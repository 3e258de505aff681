package unnamed;

/** Two floats (a geometric transform's scale and skew). */
public final class FloatPair {
    public final float first;
    public final float second;

    /**
     * Both fields are final, so a pair never changes after construction.
     */
    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }
}

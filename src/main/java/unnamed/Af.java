package unnamed;

/** A screen density as layout code uses it: dp to whole pixels and pixels back to dp. */
public abstract class Af {
    /** Pixels per dp. */
    public abstract float getDensity();

    /** The dp value in whole pixels (rounded; an infinite value stays unbounded). */
    public int R(float dp) {
        float px = dp * getDensity();
        // At density 2.5, 10 dp is 25 px; 1.3 dp at density 3 is 3.9 and rounds to 4.
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** The pixel count in dp. */
    public float t0(int px) {
        return px / getDensity();
    }
}

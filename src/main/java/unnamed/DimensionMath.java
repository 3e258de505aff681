package unnamed;

/** Dp arithmetic (coerceAtLeast) on boxed Dp values. */
public final class DimensionMath {
    private DimensionMath() {
    }

    /** The value, at least minimum. */
    public static Dimension atLeast(Dimension value, Dimension minimum) {
        // On a tie the value itself is returned. A NaN value compares above any minimum and is
        // kept.
        return value.compareTo(minimum) < 0 ? minimum : value;
    }
}

package unnamed;

/** Dp values as floats: equality and text (Compose's Dp.equals and Dp.toString). */
public final class FloatMath {
    private FloatMath() {
    }

    public static boolean equal(float first, float second) {
        // With Float.compare, NaN equals NaN and 0.0 differs from -0.0.
        return Float.compare(first, second) == 0;
    }

    public static String format(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}

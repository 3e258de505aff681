package unnamed;

/** Dp values as floats: equality and text (Compose's Dp.equals and Dp.toString). */
public final class FloatUtil {
    private FloatUtil() {
    }

    public static boolean floatEquals(float first, float second) {
        // Delegates, so both classes share one definition of Dp equality and text.
        return FloatMath.equal(first, second);
    }

    public static String format(float dp) {
        return FloatMath.format(dp);
    }
}

package unnamed;

/**
 * Compose's Density as the app's code uses it: the real interface plus the Dp/pixel conversions the
 * copied layout code calls by these names.
 */
public interface Density extends androidx.compose.ui.unit.Density {

    /** The left-to-right layout direction, which the copied placement code compares against. */
    Object Ltr = androidx.compose.ui.unit.LayoutDirection.Ltr;

    /** Dp to whole pixels, rounded (Compose's roundToPx); an infinite size stays unbounded. */
    default int toPx(float dp) {
        float px = dp * getDensity();
        // Either infinity maps to Integer.MAX_VALUE. Otherwise it rounds half up, so 10 dp at
        // density 2.75 is 27.5 px and gives 28.
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** Dp to pixels. */
    default float toPx(Dimension dp) {
        return dp.value * getDensity();
    }

    /** Pixels to Dp. */
    default float toDp(int px) {
        // Float division with no rounding: 28 px at density 2.75 is about 10.18 dp.
        return px / getDensity();
    }

    /** The app's view of a real density. */
    static Density of(androidx.compose.ui.unit.Density density) {
        // A density that already has this interface is returned as is, not wrapped again.
        if (density instanceof Density) {
            return (Density) density;
        }
        return new Density() {
            @Override
            public float getDensity() {
                return density.getDensity();
            }

            @Override
            public float getFontScale() {
                return density.getFontScale();
            }
        };
    }
}

package unnamed;

/** The rounded-rectangle shapes (Compose's RoundedCornerShape) the app's cards and dialogs use. */
public final class DensityUtils {
    /**
     * Static factories only; never instantiated.
     */
    private DensityUtils() {
    }

    /** A rounded rectangle with corners of cornerDp dp. */
    public static ShapeBrush createBrush(float cornerDp) {
        // Each call builds a new ShapeBrush. The three factories differ only in name.
        return new ShapeBrush(cornerDp);
    }

    /** Same as {@link #createBrush}. */
    public static ShapeBrush roundedCorner(float cornerDp) {
        return new ShapeBrush(cornerDp);
    }

    /** Same as {@link #createBrush}. */
    public static ShapeBrush roundedShape(float cornerDp) {
        return new ShapeBrush(cornerDp);
    }
}

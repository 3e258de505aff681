package unnamed;

/** Compose Constraints accessors on packed values, as the text measurer reads them. */
public final class ConstraintsHelper {
    private ConstraintsHelper() {
    }

    /** The minimum width. */
    public static int widthOf(long constraints) {
        // This is the minimum width, while ConstraintValues.widthOf gives the maximum; the two
        // must not be swapped.
        return ConstraintsBridge.minWidth(constraints);
    }

    public static boolean isBounded(long constraints) {
        return ConstraintsBridge.hasBoundedWidth(constraints);
    }

    public static int maxWidth(long constraints) {
        return ConstraintsBridge.maxWidth(constraints);
    }

    /** The maximum height. */
    public static int heightOf(long constraints) {
        // Unlike widthOf, this is the maximum.
        return ConstraintsBridge.maxHeight(constraints);
    }
}

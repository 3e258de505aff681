package unnamed;

/** Orientation-independent constraints (packed Compose Constraints) as a flow layout reads them. */
public final class ConstraintValues {
    private ConstraintValues() {
    }

    /** The main axis maximum (the maximum width). */
    public static int widthOf(long constraints) {
        // The maximum width is INFINITY when the width is unbounded.
        return ConstraintsBridge.maxWidth(constraints);
    }
}

package unnamed;

/** The minimum height of packed Compose Constraints. */
public final class Ticks {
    private Ticks() {
    }

    public static int floor(long constraints) {
        // Reads only the minimum height; the width limits are ignored.
        return ConstraintsBridge.minHeight(constraints);
    }
}

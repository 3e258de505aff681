package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

/** Compose's layout Constraints on packed values (min/max width and height). */
public final class Constraints {
    /** An unbounded maximum (Constraints.Infinity). */
    public static final int INFINITY = Integer.MAX_VALUE;

    private Constraints() {
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight). */
    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // Compose rejects a negative minimum, and a maximum below its minimum.
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** A copy with the bounds whose mask bit (0 minWidth, 1 maxWidth, 2 minHeight, 3 maxHeight) is set kept. */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        // Example: mask 0b0101 keeps the current minWidth and minHeight and takes both maximums
        // from the arguments.
        return of((mask & 1) != 0 ? ConstraintsBridge.minWidth(constraints) : minWidth,
                (mask & 2) != 0 ? ConstraintsBridge.maxWidth(constraints) : maxWidth,
                (mask & 4) != 0 ? ConstraintsBridge.minHeight(constraints) : minHeight,
                (mask & 8) != 0 ? ConstraintsBridge.maxHeight(constraints) : maxHeight);
    }

    /**
     * Same as ConstraintsBridge.maxHeight.
     */
    public static int maxHeight(long constraints) {
        return ConstraintsBridge.maxHeight(constraints);
    }
}

package unnamed;

/** Reads and builds Compose layout Constraints (packed values). */
public final class ConstraintsUtil {
    private ConstraintsUtil() {
    }

    public static boolean hasBoundedWidth(long constraints) {
        return ConstraintsBridge.hasBoundedWidth(constraints);
    }

    public static boolean hasBoundedHeight(long constraints) {
        return ConstraintsBridge.hasBoundedHeight(constraints);
    }

    public static int maxWidthOf(long constraints) {
        return ConstraintsBridge.maxWidth(constraints);
    }

    public static int maxHeightOf(long constraints) {
        return ConstraintsBridge.maxHeight(constraints);
    }

    public static boolean equalsRaw(long first, long second) {
        // Equal bounds pack to equal longs, so raw comparison is Compose's equality.
        return first == second;
    }

    public static String toDebugString(long constraints) {
        return ConstraintsBridge.format(constraints);
    }

    /**
     * Constraints(minWidth, maxWidth) with any height; mask bit 0 or 1 set gives minWidth 0 or an
     * unbounded maxWidth (their defaults); bits 2 and 3 are the height's, always the defaults.
     */
    public static long createConstraints(int minWidth, int maxWidth, int mask) {
        // Examples: (10, 200, mask 2) gives (10, INFINITY, 0, INFINITY), and mask 3 gives (0,
        // INFINITY, 0, INFINITY). The height always takes its defaults.
        return Constraints.of((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? Constraints.INFINITY : maxWidth, 0,
                Constraints.INFINITY);
    }

    /**
     * The packed size (width high 32 bits, height low 32) brought within the constraints
     * (Constraints.constrain(IntSize)): each side is coerced between its minimum and maximum.
     */
    public static long withSize(long constraints, long size) {
        // The width is in the high 32 bits; the shift moves it down and the int cast drops the
        // rest.
        int width = coerce((int) (size >> 32), ConstraintsBridge.minWidth(constraints), ConstraintsBridge.maxWidth(constraints));
        // The int cast keeps only the low 32 bits, which hold the height.
        int height = coerce((int) size, ConstraintsBridge.minHeight(constraints), ConstraintsBridge.maxHeight(constraints));
        // Example: 500x20 within (100..300, 40..80) gives 300x40.
        return PackedSize.of(width, height);
    }

    private static int coerce(int value, int min, int max) {
        // When min exceeds max, min wins, because max is applied first.
        return Math.max(min, Math.min(value, max));
    }
}

package unnamed;

/** Boxed Compose Constraints (packed), with the accessors on packed values. */
public final class ConstraintsValue {
    /**
     * The packed Constraints. The static accessors take their own long and never read this field.
     */
    public final long packed;

    public ConstraintsValue(long packed) {
        this.packed = packed;
    }

    public static int minWidth(long constraints) {
        return ConstraintsBridge.minWidth(constraints);
    }

    public static int maxWidth(long constraints) {
        return ConstraintsBridge.maxWidth(constraints);
    }

    public static int minHeight(long constraints) {
        return ConstraintsBridge.minHeight(constraints);
    }

    public static int maxHeight(long constraints) {
        return ConstraintsBridge.maxHeight(constraints);
    }

    /** Constraints.copy with Compose's defaults mask (bit i: the i-th bound keeps its value). */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        // A set bit keeps the current bound and a clear bit takes the argument: mask 0b1111
        // returns the same bounds.
        return Constraints.copy(constraints, minWidth, maxWidth, minHeight, maxHeight, mask);
    }
}

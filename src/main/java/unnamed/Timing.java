package unnamed;

/** Packed Compose Constraints as a text layout cache makes and applies them. */
public final class Timing {
    private Timing() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.of(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** The packed size brought within the constraints (Constraints.constrain). */
    public static long fit(long constraints, long size) {
        // Size and constraints are both packed longs; the result is packed the same way.
        return ConstraintsUtil.withSize(constraints, size);
    }
}

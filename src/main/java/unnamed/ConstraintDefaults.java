package unnamed;

/** A placeable's constraints before it is measured: Constraints() = (0, Infinity, 0, Infinity). */
public final class ConstraintDefaults {
    /**
     * Both maximums are INFINITY, meaning no limit on width or height.
     */
    public static final long DEFAULT = Constraints.of(0, Constraints.INFINITY, 0, Constraints.INFINITY);

    private ConstraintDefaults() {
    }
}

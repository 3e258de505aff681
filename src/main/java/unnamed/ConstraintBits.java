/*
 * Reads the bounds of packed Compose Constraints for Java callers by handing each long to
 * ConstraintsBridge, which unpacks it.
 */
package unnamed;

/** Reads packed Compose Constraints. */
public final class ConstraintBits {
    private ConstraintBits() {
    }

    /**
     * Raw bit equality matches Compose's own equality, because all four bounds are packed into the
     * one long.
     */
    public static boolean same(long first, long second) {
        return first == second;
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
}

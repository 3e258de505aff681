package unnamed;

/**
 * How a member's identify colour pulses: the lowest alpha of the pulse, and whether the text on
 * it is solid black (filled) rather than the dark ground's tint (outlined).
 */
public final class ContrastPair {
    public final float alpha;
    public final boolean filled;

    public ContrastPair(float alpha, boolean filled) {
        this.alpha = alpha;
        this.filled = filled;
    }

    @Override
    public String toString() {
        // Only toString is defined, with no equals or hashCode, so two pairs with the same fields
        // are still different objects.
        return "ContrastPair(alpha=" + alpha + ", filled=" + filled + ")";
    }
}

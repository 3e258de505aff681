package unnamed;

public interface ScrollDeltaCalculator {
    /**
     * The two size arguments are packed longs; the returned delta is packed as well.
     */
    long calculate(IntBounds rect, long firstSize, Density direction, long secondSize);
}

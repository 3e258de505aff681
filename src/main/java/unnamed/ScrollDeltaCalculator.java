/*
 * One-method contract returning a long from bounds, two sizes and a direction.
 */
package unnamed;

public interface ScrollDeltaCalculator {
    long calculate(PixelBounds rect, long firstSize, Pq direction, long secondSize);
}

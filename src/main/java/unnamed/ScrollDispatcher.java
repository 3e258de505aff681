/*
 * Fills outPositions from a total size and item sizes; getSpeed defaults to 0.
 */
package unnamed;

public interface ScrollDispatcher {
    void dispatchScroll(
        Density density,
        int totalSize,
        int[] sizes,
        LayoutDirectionValue layoutDirection,
        int[] outPositions);

    default float getSpeed() {
        return 0;
    }
}

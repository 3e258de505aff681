package unnamed;

/**
 * An arrangement usable on both axes (Compose's Arrangement.HorizontalOrVertical) as the copied
 * layout code declares it: dispatchScroll lays sizes out along a row, consumeScroll along a column.
 */
public interface ScrollDispatcher2 extends ScrollDispatcher {

    /** Positions children of the given sizes along a row of totalSize pixels. */
    void dispatchScroll(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);

    /** Positions children of the given sizes down a column of totalSize pixels. */
    void consumeScroll(int totalSize, DensityScope density, int[] sizes, int[] outPositions);

    /** The row arrangement for the other direction type; only its Rtl constant mirrors. */
    @Override
    default void dispatchScroll(Density density, int totalSize, int[] sizes, LayoutDirectionValue layoutDirection, int[] outPositions) {
        // A null direction, or any direction other than Rtl, is treated as Ltr.
        boolean rtl = layoutDirection != null && layoutDirection.direction == androidx.compose.ui.unit.LayoutDirection.Rtl;
        // Converts to the app's LayoutDirection and calls the row overload, so implementers write
        // only that one.
        dispatchScroll(density, totalSize, sizes, rtl ? LayoutDirection.Rtl : LayoutDirection.Ltr, outPositions);
    }
}

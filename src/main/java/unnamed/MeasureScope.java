package unnamed;

/**
 * The scope a layout is measured in (Compose's MeasureScope) in the copied layout code: a density,
 * the layout direction, and the making of the measure result.
 */
public interface MeasureScope extends Density {
    /**
     * Returns the app's LayoutDirectionValue, not Compose's LayoutDirection.
     */
    LayoutDirectionValue getLayoutDirection();

    /** The result of a layout of the given size whose children placement places. */
    LayoutResult layout(int width, int height, Object alignmentLines, Object placement);
}

package unnamed;

/**
 * The scope a layout modifier node measures in (Compose's MeasureScope) in the copied node code.
 */
public interface MeasureContext {
    /** Whether this is a lookahead measure pass. */
    boolean isLookingAhead();

    /** The layout direction. */
    Object getLayoutDirection();

    /** Dp to whole pixels. */
    int roundToPx(float dp);

    /** The result of a layout of the given size whose children placement places. */
    LayoutResult layout(int width, int height, Object alignmentLines, Object placement);
}

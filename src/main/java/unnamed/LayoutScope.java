package unnamed;

/** The scope a measure policy measures in (Compose's MeasureScope) in the copied layout code. */
public interface LayoutScope {
    /** Whether this is a lookahead measure pass. */
    boolean isLookahead();

    /** The result of a layout of the given size whose children placement places. */
    LayoutResult layout(int width, int height, Object alignmentLines, Object placement);
}

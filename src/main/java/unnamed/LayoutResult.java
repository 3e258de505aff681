package unnamed;

import java.util.Map;

/**
 * The result of measuring a layout (Compose's MeasureResult) in the copied layout code: its size,
 * alignment lines and rulers, and the placement of its children.
 */
public interface LayoutResult extends MeasureOutcome {
    /**
     * The size is in pixels.
     */
    int getWidth();

    int getHeight();

    /**
     * Maps each alignment line to its position in this layout.
     */
    Map getAlignmentLines();

    /** The block that sets rulers, or null when the layout sets none. */
    Mapper getRulers();

    /** Places the children (runs the placement block). */
    void placeChildren();
}

package unnamed;

/** A pointer input node's touch bounds expansion (packed; Compose's PointerInputModifierNode.touchBoundsExpansion). */
public interface FocusListener {
    /**
     * All four sides come packed together in one long.
     */
    long getTouchBounds();
}

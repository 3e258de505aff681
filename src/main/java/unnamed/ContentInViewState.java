package unnamed;

/**
 * Keeps the focused child of a scrollable in view (Compose's ContentInViewNode): the child, its
 * bounds, the viewport's packed size and whether a bring-into-view scroll is wanted.
 */
public abstract class ContentInViewState {
    public NodeCoordinates focusedChild;
    public boolean trackingFocus;
    public boolean pendingBringIntoView;
    public long viewportSize;

    /** The focused child's bounds in the scrollable, or null when it is not placed. */
    public abstract Rect2 focusedChildBounds();

    /** Starts the scroll that brings pending requests into view. */
    public abstract void startScroll();

    /** Whether the bounds lie inside a viewport of the packed size. */
    public boolean isFullyVisible(Rect2 bounds, long size) {
        // Width is in the high 32 bits and height in the low 32. Edges touching the viewport count
        // as inside, so (0, 0, 100, 50) is fully visible in 100x50.
        return bounds.left >= 0f && bounds.top >= 0f && bounds.right <= (int) (size >> 32) && bounds.bottom <= (int) size;
    }
}

package unnamed;

/**
 * Updates a selection as a handle or drag moves (Compose's selection update callback): positions
 * are taken into the selection container's coordinates first; sticky is whether the update comes
 * from touch.
 */
public abstract class RangeTracker {
    public final LayoutCoords container;
    public boolean sticky;

    protected RangeTracker(LayoutCoords container) {
        this.container = container;
    }

    /** The packed position in layout, in the container's coordinates. */
    public static long toLocal(RangeTracker tracker, LayoutCoords layout, long position) {
        // Maps the position from layout's space into the container's, so update always works in
        // one coordinate space.
        return tracker.container.localPositionOf(layout, position);
    }

    /**
     * Set before an update so that update can tell touch from other input.
     */
    public void setSticky(boolean sticky) {
        this.sticky = sticky;
    }

    /** Moves the selection from previous to position; true if it changed (or the update was handled). */
    public abstract boolean update(long position, long previous, boolean isStartHandle, StepOffset adjustment);
}

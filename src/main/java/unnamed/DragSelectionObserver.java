package unnamed;

/** Compose's MouseSelectionObserver: a selection drag's start, moves and end. */
public interface DragSelectionObserver {
    /**
     * Positions are packed Compose offsets. The result tells whether the drag was taken.
     */
    boolean onDragStart(long downPosition, SelectionAdjust adjustment);

    boolean onDrag(long dragPosition, SelectionAdjust adjustment);

    void onDragDone();
}

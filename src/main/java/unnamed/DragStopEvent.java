package unnamed;

/** A drag stopped (DragInteraction.Stop); start is the drag that ended. */
public final class DragStopEvent implements InteractionEvent {
    public final DragStartEvent start;

    /**
     * start is the same object the matching DragStartEvent was reported as.
     */
    public DragStopEvent(DragStartEvent start) {
        this.start = start;
    }
}

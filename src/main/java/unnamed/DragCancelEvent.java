package unnamed;

/** A drag was cancelled (DragInteraction.Cancel); start is the drag that ended. */
public final class DragCancelEvent implements InteractionEvent {
    public final DragStartEvent start;

    /**
     * start ties the cancel to the drag it ends. DragStartEvent has no equals, so matching is by
     * identity.
     */
    public DragCancelEvent(DragStartEvent start) {
        this.start = start;
    }
}

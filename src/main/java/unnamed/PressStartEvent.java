package unnamed;

/** A press started (Compose's PressInteraction.Press) at a packed offset. */
public final class PressStartEvent implements InteractionEvent {
    /**
     * A packed Offset with x in the high 32 bits and y in the low.
     */
    public final long pressPosition;

    public PressStartEvent(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}

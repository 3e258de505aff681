package unnamed;

/** A press was released (PressInteraction.Release); press is the press that ended. */
public final class PressReleaseEvent implements InteractionEvent {
    /**
     * Holds the start event itself, not a copy, so it can be matched by identity.
     */
    public final PressStartEvent press;

    public PressReleaseEvent(PressStartEvent press) {
        this.press = press;
    }
}

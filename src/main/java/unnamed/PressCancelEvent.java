package unnamed;

/** A press was cancelled (PressInteraction.Cancel); press is the press that ended. */
public final class PressCancelEvent implements InteractionEvent {
    /**
     * Holds the start event itself, not a copy, so it can be matched by identity.
     */
    public final PressStartEvent press;

    public PressCancelEvent(PressStartEvent press) {
        this.press = press;
    }
}

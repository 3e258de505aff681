package unnamed;

/** The element lost focus (FocusInteraction.Unfocus); focus is the focus that ended. */
public final class FocusLostEvent implements InteractionEvent {
    public final FocusGainedEvent focus;

    public FocusLostEvent(FocusGainedEvent focus) {
        // Pass the same FocusGainedEvent object that was emitted, so the two events pair up.
        this.focus = focus;
    }
}

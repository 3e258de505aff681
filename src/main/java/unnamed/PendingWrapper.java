package unnamed;

/** The cancellation of a pending press (PressInteraction.Cancel) that a node sends when it detaches. */
public final class PendingWrapper implements InteractionEvent {
    public final PendingState press;

    public PendingWrapper(PendingState press) {
        this.press = press;
    }
}

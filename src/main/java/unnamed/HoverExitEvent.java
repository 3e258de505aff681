package unnamed;

/** The pointer stopped hovering (HoverInteraction.Exit); enter is the hover that ended. */
public final class HoverExitEvent implements InteractionEvent {
    /**
     * Kept so that an exit can be matched with the hover it ends.
     */
    public final HoverEnterEvent enter;

    public HoverExitEvent(HoverEnterEvent enter) {
        this.enter = enter;
    }
}

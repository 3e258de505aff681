package unnamed;

/** The pointer started hovering (Compose's HoverInteraction.Enter). */
public final class HoverEnterEvent implements InteractionEvent {
}

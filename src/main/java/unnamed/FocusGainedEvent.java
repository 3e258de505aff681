package unnamed;

/** The element got focus (Compose's FocusInteraction.Focus). */
public final class FocusGainedEvent implements InteractionEvent {
}

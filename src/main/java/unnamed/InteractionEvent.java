package unnamed;

import androidx.compose.foundation.interaction.Interaction;

/** A Compose interaction (press, hover, focus, drag) as the indication collectors see it. */
public interface InteractionEvent extends Interaction {
}

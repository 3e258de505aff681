package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;

/** The interaction source an {@link InteractionIndicator} follows. */
public interface InteractionHost extends InteractionSource {
}

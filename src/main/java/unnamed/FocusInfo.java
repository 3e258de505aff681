package unnamed;

/** A focus state as a focus-changed callback receives it (Compose's FocusState). */
public interface FocusInfo extends androidx.compose.ui.focus.FocusState {
}

package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * After a wipe or a switch to repeater mode: closes the panel that asked for it (both of its
 * flags off) and, when the phone is no longer in a group, returns to the welcome screen with the
 * back stack cleared.
 */
public final class ResetFlow {
    private ResetFlow() {
    }

    public static void run(AppViewModel viewModel, AppState appState, MutableState confirmState, MutableState openState) {
        confirmState.setValue(Boolean.FALSE);
        openState.setValue(Boolean.FALSE);
        if (viewModel.run.getMyGroup() == null) {
            appState.navigate("welcome", new Sink2(12));
        }
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * After a wipe or a switch to repeater mode: closes the panel that asked for it (both of its
 * flags off) and shows what the app's start shows for the phone now, with the back stack cleared:
 * the welcome screen when it is no longer in a group, else (a repeater's group) the radar.
 */
public final class ResetFlow {
    private ResetFlow() {
    }

    public static void run(AppViewModel viewModel, AppState appState, MutableState confirmState, MutableState openState) {
        // Both flags are cleared before navigating, so no part of the panel stays open behind the
        // new screen.
        confirmState.setValue(Boolean.FALSE);
        openState.setValue(Boolean.FALSE);
        appState.navigate(viewModel.run.getMyGroup() == null ? "welcome" : "radar", new Sink2(12));
    }
}

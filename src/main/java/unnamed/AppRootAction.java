package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The callbacks of DiagnosticsContent's app-root branches (kinds 0 to 2). Those branches are only
 * taken through DiagnosticsContent's AppState constructor, which nothing in the app calls, so their
 * screens (UiFunctions.AppHomeScreen, FlightScreens, RawDataScreens) are never shown and these
 * callbacks never run.
 */
public final class AppRootAction implements EpochClock {
    public final AppViewModel viewModel;
    public final AppState appState;
    public final MutableState<?> primaryState;
    public final MutableState<?> secondaryState;
    public final int kind;

    /**
     * The fields are only held; invoke reads nothing but kind.
     */
    public AppRootAction(AppViewModel viewModel, AppState appState, MutableState<?> primaryState,
            MutableState<?> secondaryState, int kind) {
        this.viewModel = viewModel;
        this.appState = appState;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Every kind throws, so any call surfaces with its kind in the message.
        throw new IllegalStateException("the app-root branch " + kind + " is not part of the app");
    }
}

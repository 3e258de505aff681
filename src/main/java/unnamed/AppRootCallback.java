package unnamed;

/**
 * The navigation callbacks of DiagnosticsContent's app-root branches (kinds 0 and 5). Those
 * branches are never shown (see {@link AppRootAction}), so these callbacks never run.
 */
public final class AppRootCallback implements EpochClock {
    public final int kind;
    public final AppState appState;

    public AppRootCallback(int kind, AppState appState) {
        this.kind = kind;
        this.appState = appState;
    }

    @Override
    public Object invoke() {
        // Every kind throws; appState is never read.
        throw new IllegalStateException("the app-root callback " + kind + " is not part of the app");
    }
}

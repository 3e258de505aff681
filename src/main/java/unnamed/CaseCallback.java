package unnamed;

/** A navigation callback of the app root; kind 6 closes the diagnostics screen (back to the screen below). */
public final class CaseCallback implements EpochClock {
    public final int kind;
    public final AppState appState;

    public CaseCallback(int kind, AppState appState) {
        this.kind = kind;
        this.appState = appState;
    }

    @Override
    public Object invoke() {
        // Only kind 6 is handled. Any other kind builds fine but throws when invoked.
        if (kind == 6) {
            appState.close();
            return UnitValue.INSTANCE;
        }
        throw new IllegalArgumentException("no callback of kind " + kind);
    }
}

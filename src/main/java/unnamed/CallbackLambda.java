package unnamed;

/**
 * The app root's navigation callbacks, by kind: 1 the diagnostics, 2 the invite, 3 the
 * permissions (from the radar screen); 7 create a group, 8 join one (from the welcome screen).
 */
public final class CallbackLambda implements EpochClock {
    public final int kind;
    public final AppState appState;

    public CallbackLambda(int kind, AppState appState) {
        this.kind = kind;
        this.appState = appState;
    }

    /** The route kind navigates to. */
    public static String route(int kind) {
        // Kinds 4 to 6 and all others have no route here and throw. For example, route(2) gives
        // "invite".
        switch (kind) {
            case 1:
                return "diagnostics";
            case 2:
                return "invite";
            case 3:
                return "permissions";
            case 7:
                return "create";
            case 8:
                return "join";
            default:
                throw new IllegalArgumentException("no callback of kind " + kind);
        }
    }

    @Override
    public Object invoke() {
        // An unknown kind throws before any navigation happens.
        AppState.navigate(appState, route(kind));
        return UnitValue.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * A diagnostics switch backed by a preference of the view model, chosen by kind: 1 "diamondGlide"
 * (the sonar's diamonds glide between positions), 2 "showRepeaters" (repeater zones on the radar).
 * Invoked with the new value, it shows it in the row's state and stores it.
 */
public final class ToggleAction implements Mapper {
    public final int kind;
    public final AppViewModel viewModel;
    public final MutableState<Object> state;

    @SuppressWarnings("unchecked")
    public ToggleAction(int kind, AppViewModel viewModel, MutableState<?> state) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = (MutableState<Object>) state;
    }

    /** The preference key of a kind. */
    public static String keyOf(int kind) {
        switch (kind) {
            case 1:
                return "diamondGlide";
            case 2:
                return "showRepeaters";
            default:
                throw new IllegalStateException("unknown toggle " + kind);
        }
    }

    @Override
    public Object invoke(Object value) {
        boolean on = (Boolean) value;
        // The key is resolved first, so an unknown kind throws before the state or the preferences
        // change.
        String key = keyOf(kind);
        state.setValue(Boolean.valueOf(on));
        // apply() updates the preferences in memory at once and writes them to disk in the
        // background.
        viewModel.prefs.edit().putBoolean(key, on).apply();
        return Unit.INSTANCE;
    }
}

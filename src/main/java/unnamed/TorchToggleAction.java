package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Switches of the diagnostics' "answering" section, chosen by kind. Kind 0, the torch answer
 * (the torch flashes when someone looks for you): invoked with the new value, it shows it and
 * stores it as "torchAnswer", which the identify overlay reads.
 */
public final class TorchToggleAction implements Mapper {
    public final int kind;
    public final AppViewModel viewModel;
    public final MutableState<Object> state;

    @SuppressWarnings("unchecked")
    public TorchToggleAction(int kind, AppViewModel viewModel, MutableState<?> state) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = (MutableState<Object>) state;
    }

    @Override
    public Object invoke(Object value) {
        // Checked first, so any other kind throws before the state or the preference is touched.
        if (kind != 0) {
            throw new IllegalStateException("unknown torch toggle " + kind);
        }
        boolean on = (Boolean) value;
        state.setValue(Boolean.valueOf(on));
        // Stored under the key the identify overlay reads; renaming it means changing both.
        viewModel.prefs.edit().putBoolean("torchAnswer", on).apply();
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;

/**
 * Flips the Wi-Fi Aware soak: the row's state, the "awareSoak" preference and the running mesh
 * node (the transport state holds the node, or null while no mesh runs). The permission result
 * runs it after a grant (MultiCaseLambda kind 3), the row directly once the permission is held.
 */
public final class AwareAction implements EpochClock {
    public final AppViewModel viewModel;
    public final MutableState<Object> enabled;
    public final State<?> transport;

    @SuppressWarnings("unchecked")
    public AwareAction(AppViewModel viewModel, MutableState<?> enabled, State<?> transport) {
        this.viewModel = viewModel;
        this.enabled = (MutableState<Object>) enabled;
        this.transport = transport;
    }

    @Override
    public Object invoke() {
        // The row's value must be a non-null Boolean, or the unboxing throws.
        apply(viewModel, enabled, transport, !((Boolean) enabled.getValue()));
        return Unit.INSTANCE;
    }

    /** Sets the soak on or off everywhere it lives. */
    static void apply(AppViewModel viewModel, MutableState<Object> enabled, State<?> transport, boolean on) {
        // The row is updated first, so the switch moves at once.
        enabled.setValue(Boolean.valueOf(on));
        // The preference keeps the choice across restarts; apply() writes it in the background.
        viewModel.prefs.edit().putBoolean("awareSoak", on).apply();
        Object node = transport.getValue();
        // With no running node, only the row and the preference change.
        if (node instanceof MeshNode) {
            ((MeshNode) node).setAwareSoak(on);
        }
    }
}

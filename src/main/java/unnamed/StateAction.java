package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.agensum.fentatro.R;

import kotlin.Unit;

/**
 * Diagnostics buttons acting on a state and the running transport (the state holding the mesh
 * node, or null while no mesh runs), chosen by kind:
 * <ul>
 * <li>1 (context, marker count, transport): drops a marker: the count goes up, the node's log
 * gets a "marker" event with the number (flushed at once) and a toast confirms it;</li>
 * <li>2 (tier or null, selected tier, transport): pins the scanner to the tier (null: automatic)
 * and shows it as the selected choice.</li>
 * </ul>
 */
public final class StateAction implements EpochClock {
    public final Object value;
    public final MutableState<Object> state;
    public final State<?> transport;
    public final int kind;

    @SuppressWarnings("unchecked")
    public StateAction(Object value, MutableState<?> state, State<?> transport, int kind) {
        this.value = value;
        this.state = (MutableState<Object>) state;
        this.transport = transport;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The transport is read once per press. If it is null or another type, the transport step
        // is skipped, but the state still changes.
        Object service = transport.getValue();
        switch (kind) {
            case 1: {
                Context context = (Context) value;
                // Read, raised and written back, so markers number 1, 2, 3 when the count starts
                // at 0.
                int marker = ((Number) state.getValue()).intValue() + 1;
                state.setValue(Integer.valueOf(marker));
                if (service instanceof MeshNode) {
                    AnalyticsLogger logger = ((MeshNode) service).logger;
                    if (logger != null) {
                        logger.log("marker", new mA[]{new mA("n", Integer.valueOf(marker))});
                        // Flushed at once, so the marker is in the log right away instead of with
                        // a later write.
                        logger.flush();
                    }
                }
                // The toast shows even with no mesh running, since only the log step needs the
                // node.
                Toast.makeText(context, context.getString(R.string.diag_marker_dropped, Integer.valueOf(marker)),
                        Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
            case 2: {
                Tier tier = (Tier) value;
                // The choice is shown even with no running TransportService, in which case nothing
                // is pinned.
                state.setValue(tier);
                if (service instanceof TransportService) {
                    ((TransportService) service).pinTier(tier);
                }
                return Unit.INSTANCE;
            }
            default:
                // Only kinds 1 and 2 exist. Any other kind fails when the button is pressed.
                throw new IllegalStateException("unknown state action " + kind);
        }
    }
}

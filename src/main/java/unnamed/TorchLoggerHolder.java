package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Process-wide mesh state that the service publishes and the screens read: the running node, the
 * node's role decision, the location switch, the anchor status, the ranging log and slot events.
 */
public final class TorchLoggerHolder {
    /** The node the mesh service runs now (a MeshNode), or null while it is stopped. */
    public static final MutableStateFlow activeNode = StateFlowKt.MutableStateFlow(null);

    /** The node's current role decision; a new node starts alone, on its own GPS. */
    public static final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new Decision(DecisionState.ALONE, null));

    /** Whether the phone's location switch is on, as the service last saw it. */
    public static final MutableStateFlow locationEnabled = StateFlowKt.MutableStateFlow(Boolean.TRUE);

    /** The anchor status (charging, time still, time needed); nothing measured yet at first. */
    public static final MutableStateFlow anchorInfo = StateFlowKt.MutableStateFlow(new AnchorInfo(0L, 0L, false));

    /** Slot events (such as "come to me") raised by the screens for the service. */
    public static final StatusFlow events = new StatusFlow(null);

    /** The UWB ranging log: what the ranging loop is doing for each slot. */
    public static final RangingLog logger = new RangingLog();

    /** The logger service while one is bound, else null. */
    public static volatile WatchActivityLoggerService service;

    private TorchLoggerHolder() {
    }

    /**
     * The status line for a screen blocked by missing permissions: the app-settings hint, with the
     * missing permissions' short names when the state lists them.
     */
    public static String describe(PermissionHost host, UiState state) {
        // Falls back to the English hint when the string lookup gives null.
        String text = DistanceFormat.Companion.string(com.agensum.fentatro.R.string.permissions_already_denied_open_app, new Object[0]);
        if (text == null) {
            text = "Denied before? Open app settings";
        }
        // With no state or no missing permissions, the hint comes alone, without parentheses.
        if (state == null || state.missingPermissions.isEmpty()) {
            return text;
        }
        StringBuilder names = new StringBuilder();
        for (String permission : state.missingPermissions) {
            if (names.length() > 0) {
                names.append(", ");
            }
            // Keeps the part after the last dot: android.permission.CAMERA becomes CAMERA. A name
            // without a dot stays whole.
            names.append(permission.substring(permission.lastIndexOf('.') + 1));
        }
        return text + " (" + names + ")";
    }

    /**
     * Frames this phone relayed over the run: the total the service persists ("relayedFrames"),
     * or this process's in-memory relay counters when they are higher (nothing persisted yet).
     */
    public static long relayedFrames(AppViewModel appViewModel, RadarState counters) {
        SharedPreferences prefs = appViewModel.prefs;
        // 0 when the service has never persisted a total.
        long persisted = prefs.getLong("relayedFrames", 0L);
        long inMemory = counters.relayedPrimary + counters.relayedSecondary;
        // The larger wins, not the sum: persisted 120 with counters 40 and 5 gives 120.
        return Math.max(persisted, inMemory);
    }

    /**
     * The ranging log: the last event of the ranging loop (null while no member is ranged) and the
     * events so far, newest last, each with the tag it was logged under; and each member's UWB
     * distance (slot to metres) while its last event has one, for the member rows.
     */
    public static final class RangingLog {
        public final MutableStateFlow current = StateFlowKt.MutableStateFlow(null);
        public final MutableStateFlow distances = StateFlowKt.MutableStateFlow(Collections.emptyMap());
        /**
         * Guarded by the log's own lock; each entry pairs the tag with the event.
         */
        private final List<Object[]> entries = new ArrayList<>();

        /** How many events the log keeps; older ones are dropped. */
        public static final int CAPACITY = 512;

        /** Records event as the current one. */
        public synchronized void log(Object tag, Object event) {
            // Drops the oldest before adding, so at most CAPACITY events are kept.
            if (this.entries.size() >= CAPACITY) {
                this.entries.remove(0);
            }
            this.entries.add(new Object[]{tag, event});
            this.current.setValue(event);
            if (event instanceof TorchEvent) {
                TorchEvent ranged = (TorchEvent) event;
                // A new map is set rather than the old one edited, since the flow emits only when
                // its value changes.
                Map<Object, Object> next = new HashMap<>((Map<?, ?>) this.distances.getValue());
                if (ranged.distance != null) {
                    next.put(ranged.slot, ranged.distance);
                } else {
                    next.remove(ranged.slot);
                }
                this.distances.setValue(next);
            }
        }

        /** No member is being ranged any more: there is no current event. */
        public synchronized void reset(Object tag) {
            // Keeps the logged events and the distances; only the current event goes.
            this.current.setValue(null);
        }

        /** Forgets every event (a wipe). */
        public synchronized void clear(Object tag) {
            this.entries.clear();
            this.current.setValue(null);
            this.distances.setValue(Collections.emptyMap());
        }

        /** The events logged so far, oldest first. */
        public synchronized List<Object> events() {
            // A copy taken under the lock: later logs do not change the returned list.
            List<Object> events = new ArrayList<>();
            for (Object[] entry : this.entries) {
                events.add(entry[1]);
            }
            return Collections.unmodifiableList(events);
        }
    }
}

package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.fentatro.app.MeshService;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The venue bounds picked while creating a group (the box around the venue for the chosen
 * radius), kept for the offline map offer: in memory as a flow and in the app's preferences
 * ("venueBox": latMin,lonMin,latMax,lonMax in E7). A wipe resets them.
 */
public final class Torch {
    public static final MutableStateFlow bounds = StateFlowKt.MutableStateFlow(null);

    private Torch() {
    }

    public static void applyBounds(Context context, GeoBox box) {
        // The flow is set before the write, so collectors see the new box at once.
        bounds.setValue(box);
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("fentatro", 0);
        // Stored as latMin,lonMin,latMax,lonMax; readers must split it in this order.
        prefs.edit().putString("venueBox", box.minLat + "," + box.minLon + "," + box.maxLat + "," + box.maxLon).apply();
    }

    /** Forgets the bounds, the pending finale call and the session log in memory (the wipe clears the preferences itself). */
    public static void reset() {
        bounds.setValue(null);
        MoodStateHolder.INSTANCE.clearFinaleCall();
        // The running node's buffered lines are the wiped run's too: flushed now, cleared with the rest.
        MeshNode node = (MeshNode) TorchLoggerHolder.activeNode.getValue();
        // Null while the service is stopped; then there are no buffered lines to flush.
        if (node != null) {
            node.logger.flush();
        }
        MeshService.SESSION_LOG.clear();
    }
}

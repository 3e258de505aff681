package unnamed;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Ephemeral ids heard that belong to nobody in the group (other groups, repeaters), kept for 16
 * minutes (an epoch plus slack); at most 256 ids. windowMs counts the frames from such ids, the
 * "unresolved" figure of the diagnostics.
 */
public final class SightingTable {
    public final HashMap<Integer, Sighting> entries = new HashMap<>();
    public long windowMs;

    /** Records a frame of an unresolved id (elapsed ms). */
    public void record(int sourceId, int rssi, long now) {
        // Counts every frame, including frames from ids already known.
        windowMs++;
        Sighting s = entries.get(sourceId);
        if (s == null) {
            // Prunes only when a new id meets a full table, so the table holds at most 256 after
            // the put.
            if (entries.size() >= 256) {
                prune(now);
            }
            s = new Sighting(sourceId, now, rssi);
            entries.put(sourceId, s);
        }
        s.heardMs = now;
        s.frames++;
        s.bestRssi = Math.max(s.bestRssi, rssi);
    }

    /** Drops ids not heard for 16 minutes; if still full, the one heard longest ago. */
    public void prune(long now) {
        Sighting oldest = null;
        for (Iterator<Sighting> it = entries.values().iterator(); it.hasNext(); ) {
            Sighting s = it.next();
            // 960000 ms is 16 minutes. An id heard exactly 16 minutes ago stays.
            if (now - s.heardMs > 960000L) {
                it.remove();
            } else if (oldest == null || s.heardMs < oldest.heardMs) {
                oldest = s;
            }
        }
        // Removes at most one id, the least recently heard. Oldest is null only when every id
        // expired.
        if (entries.size() >= 256 && oldest != null) {
            entries.remove(oldest.sourceId);
        }
    }
}

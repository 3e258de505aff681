package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Frames queued for rebroadcast, keyed by source id in insertion order. pickNext hands out the
 * entry that has waited longest since it was last sent and retires entries that reached their
 * broadcast count or lifetime.
 */
public final class RelayTable {
    public final RelayConfig config;
    public final Object comparator = new RelayComparator();
    public final Object entries = new LinkedHashMap<Integer, RelayEntry>();

    public RelayTable(RelayConfig config) {
        this.config = config;
    }

    /**
     * The next entry to send, or null. With fullRelay false only sticky (own group) entries go
     * out. alone raises the own group's broadcast limit so frames keep circulating while nobody is
     * in range.
     */
    public RelayEntry pickNext(long now, boolean alone, boolean fullRelay) {
        @SuppressWarnings("unchecked")
        LinkedHashMap<Integer, RelayEntry> map = (LinkedHashMap<Integer, RelayEntry>) this.entries;
        RelayEntry best = null;
        for (Iterator<RelayEntry> it = map.values().iterator(); it.hasNext(); ) {
            RelayEntry entry = it.next();
            // Lifetime and limit depend on stickiness; alone affects only sticky entries.
            long ttl = entry.sticky ? config.ownGroupTtlMs : config.ttlMs;
            int limit = entry.sticky
                    ? (alone ? config.ownGroupMaxBroadcastsIsolated : config.ownGroupMaxBroadcasts)
                    : config.maxBroadcasts;
            // Removal goes through the iterator, which avoids ConcurrentModificationException. For
            // example, a foreign entry added at 0 is dropped at now 8001, not at 8000.
            if (now - entry.addedAt > ttl || entry.sendCount >= limit) {
                it.remove();
                continue;
            }
            // Foreign entries skipped here are still aged out above, even though they are not
            // sent.
            if (!fullRelay && !entry.sticky) {
                continue;
            }
            // A tie on lastSentAt goes to the entry sent fewer times. A full tie keeps the earlier
            // entry in insertion order.
            if (best == null || entry.lastSentAt < best.lastSentAt
                    || (entry.lastSentAt == best.lastSentAt && entry.sendCount < best.sendCount)) {
                best = entry;
            }
        }
        if (best != null) {
            // Stamping the pick here moves it behind the others for the next call, unless it is
            // the only candidate.
            best.sendCount++;
            best.lastSentAt = now;
        }
        return best;
    }
}

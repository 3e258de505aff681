package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The scheduler's recently-seen frames (kind 6): up to 512 frame ids (MeshParams dedupCapacity),
 * oldest dropped first, each with its best hop count and how often it was heard.
 */
public final class AuxState {
    /** NEW: first sighting, or first direct one; BETTER_HOPS: heard over fewer hops; DUPLICATE. */
    public static final int NEW = 0;
    public static final int BETTER_HOPS = 1;
    public static final int DUPLICATE = 2;

    public final int kind;
    public final int capacity;
    private final LinkedHashMap<Long, long[]> seen;

    public AuxState(int kind, byte marker) {
        this.kind = kind;
        // The capacity is 512 whatever the kind.
        this.capacity = 512;
        final int cap = this.capacity;
        // accessOrder is false, so entries stay in first-seen order: eviction drops the id first
        // seen longest ago, and hearing a frame again does not refresh its place.
        this.seen = new LinkedHashMap<Long, long[]>(64, 0.75f, false) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Long, long[]> eldest) {
                // The check runs after each put, so the map never holds more than 512 ids; a 513th
                // new id evicts the oldest.
                return size() > cap;
            }
        };
    }

    /** How many times the last observed frame has been counted. */
    public int lastCount;

    /**
     * Records a sighting of frame id and returns NEW, BETTER_HOPS or DUPLICATE; lastCount then
     * holds its sighting count. A sighting counts again only minInterval ms after the last counted
     * one. A direct sighting of a frame so far heard only through relays starts over as NEW.
     */
    public synchronized int observe(long id, int hops, long now, long minInterval, boolean direct) {
        long[] e = seen.get(id);
        if (e == null) {
            // Entry layout: [best hops, counted sightings, time of last counted sighting, 1 if
            // heard directly].
            seen.put(id, new long[]{hops, 1, now, direct ? 1 : 0});
            lastCount = 1;
            return NEW;
        }
        // Only the first direct sighting resets the entry; once e[3] is 1, later direct sightings
        // take the normal path.
        if (direct && e[3] == 0) {
            e[0] = hops;
            e[1] = 1;
            e[2] = now;
            e[3] = 1;
            lastCount = 1;
            return NEW;
        }
        // For example, with minInterval 1000 and sightings at 0, 400 and 1000, the counts are 1, 1
        // and 2. Hop improvements are checked on every sighting, counted or not.
        if (now - e[2] >= minInterval) {
            e[1]++;
            e[2] = now;
        }
        lastCount = (int) e[1];
        // Equal hops count as DUPLICATE; only strictly fewer hops is BETTER_HOPS.
        if (hops < e[0]) {
            e[0] = hops;
            return BETTER_HOPS;
        }
        return DUPLICATE;
    }
}

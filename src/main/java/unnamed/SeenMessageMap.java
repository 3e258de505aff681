package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The mesh dedup's memory: SeenEntry by message id, oldest dropped beyond {@link #CAPACITY} ids
 * (insertion order).
 */
public final class SeenMessageMap extends LinkedHashMap<Long, SeenEntry> {
    /** How many message ids are remembered. */
    public static final int CAPACITY = 1024;

    public final Object owner;

    public SeenMessageMap(Object owner) {
        super(64);
        this.owner = owner;
    }

    public SeenEntry get(long id) {
        return super.get(id);
    }

    public void put(long id, SeenEntry entry) {
        super.put(id, entry);
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Long, SeenEntry> eldest) {
        // Checked after each put: the 1025th distinct id evicts the oldest insertion. Putting an
        // id again keeps its place in the order.
        return size() > CAPACITY;
    }
}

package unnamed;

import java.util.HashMap;

/**
 * A repeater zone as heard over the air: its id, the 8-byte chunks of its name by index, its
 * position (E7, null until heard), capability bits, when it was last heard (elapsed ms) and the
 * best RSSI.
 */
public final class ZoneRecord {
    public final int zoneId;
    public final HashMap<Integer, byte[]> chunks = new HashMap<>();
    public Integer latE7;
    public Integer lonE7;
    public int caps;
    public long lastHeardMs;
    public int bestRssi = Integer.MIN_VALUE;

    public ZoneRecord(int zoneId) {
        this.zoneId = zoneId;
    }
}

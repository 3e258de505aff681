package unnamed;

/** An ephemeral id heard that resolves to no member of the group, with when it was last heard. */
public final class Sighting {
    public final int sourceId;
    public long heardMs;
    /**
     * Starts at 0. SightingTable.record counts the first frame too.
     */
    public long frames;
    public int bestRssi;

    public Sighting(int sourceId, long heardMs, int rssi) {
        this.sourceId = sourceId;
        this.heardMs = heardMs;
        this.bestRssi = rssi;
    }
}

package unnamed;

/** What the mesh dedup remembers of a message id: fewest hops, counted sightings, last count time. */
public final class SeenEntry {
    /**
     * A fresh entry reads 0 hops, 0 sightings, time 0 and not direct until set.
     */
    public int hops;
    public int count;
    public long lastSeen;
    /** Whether the message was heard directly from its sender. */
    public boolean direct;
}

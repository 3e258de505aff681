package unnamed;

/**
 * One frame waiting in the relay table, keyed by its source id. Sticky entries are the own
 * group's frames; they are kept in preference to foreign ones.
 */
public final class RelayEntry {
    public final int sourceId;
    public final int counter;
    public int hops;
    public byte[] payload;
    public final boolean sticky;
    public final long addedAt;
    /**
     * sendCount starts at 0; pickNext retires the entry once it reaches the broadcast limit.
     */
    public int sendCount;
    public long lastSentAt;

    public RelayEntry(int sourceId, int counter, int hops, byte[] payload, boolean sticky, long addedAt) {
        this.sourceId = sourceId;
        this.counter = counter;
        this.hops = hops;
        this.payload = payload;
        this.sticky = sticky;
        this.addedAt = addedAt;
        // A new entry counts as just sent, so it waits behind entries that were sent longer ago.
        this.lastSentAt = addedAt;
    }
}

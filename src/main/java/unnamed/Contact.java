package unnamed;

/**
 * A radio heard recently, keyed by its session (scan address hash) or, without one, by the source
 * id of its frames. rotating is set for contacts keyed by a session.
 */
public final class Contact {
    public final long firstSeenAt;
    public final boolean rotating;
    public long lastSeenAt;
    /**
     * Starts at 0; the constructor does not count the first sighting.
     */
    public int sightings;
    public boolean sawDirect;
    /**
     * Boxed so it can be null, and it starts null.
     */
    public Integer linkedSlot;

    public Contact(long firstSeenAt, boolean rotating) {
        this.firstSeenAt = firstSeenAt;
        // A new contact's last sighting is its first one.
        this.lastSeenAt = firstSeenAt;
        this.rotating = rotating;
    }
}

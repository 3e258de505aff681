/*
 * A mutable per-slot record that is updated in place, unlike the immutable PeerSnapshot values
 * that carry the same kind of fields to the UI.
 */
package unnamed;

/** What the scheduler knows about one member slot; changed only by SlotScheduler.onPeerBeacon. */
public final class PeerState {
    public final int slot;
    public long epoch = Long.MIN_VALUE;
    public int counter = -1;
    public int hops;
    public long lastHeardAt;
    public long lastDirectAt;
    public int statusCode;
    public boolean uwbCapable;
    public boolean auxCapable;
    public boolean extendedFlag;
    public UwbAddress uwbAddress;
    public int gridX;
    public int gridY;
    public long locationAt;
    public boolean locationRelayed;
    public long sessionId;
    public long sessionSeenAt;
    public long sessionStartedAt;
    public Double rssiFast;
    public Double rssiSlow;
    /**
     * Starts at INSUFFICIENT, the same value Peer puts in place of a null trend.
     */
    public Trend trend = Trend.INSUFFICIENT;

    public PeerState(int slot) {
        this.slot = slot;
    }
}

package unnamed;

/**
 * A member as the sonar and compass draw it: slot id, hop count (which picks the ring), position
 * in E7 degrees with the time it was taken (a bearing needs both), last time heard (wall clock
 * ms, for the age-based colour and decay), broadcast status (wire code of {@link Status}), and two
 * marks: whether the member calls for attention (calls everyone to it), and whether it is marked
 * as a target (bracketed while the sonar shows marks) and since cleared (reached).
 */
public final class PeerEntry {
    public final int nodeId;
    public final int hops;
    public final Integer latitudeE7;
    public final Integer longitudeE7;
    public final long locationTime;
    public final long lastHeard;
    public final int statusCode;
    public final boolean attention;
    public final boolean marked;
    public final boolean cleared;

    public PeerEntry(int nodeId, int hops, Integer latitudeE7, Integer longitudeE7, long locationTime, long lastHeard,
            int statusCode, boolean attention, boolean marked, boolean cleared) {
        this.nodeId = nodeId;
        this.hops = hops;
        this.latitudeE7 = latitudeE7;
        this.longitudeE7 = longitudeE7;
        this.locationTime = locationTime;
        this.lastHeard = lastHeard;
        this.statusCode = statusCode;
        this.attention = attention;
        this.marked = marked;
        this.cleared = cleared;
    }

    /**
     * The entry of a member's snapshot: its position only when it sent one (locationAt > 0), and
     * attention while it calls everyone to it (COME_TO_ME).
     */
    public static PeerEntry of(PeerSnapshot s, boolean marked, boolean cleared) {
        boolean located = s.locationAt > 0L;
        return new PeerEntry(s.slot, s.hops, located ? s.gridX : null, located ? s.gridY : null, s.locationAt,
                s.lastHeard, s.status, s.status == Status.COME_TO_ME.code, marked, cleared);
    }

    public Integer getId() {
        return nodeId;
    }

    /** Whether the member calls everyone to it; the sonar pulses it until it is reached. */
    public boolean needsAttention() {
        return attention;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PeerEntry)) {
            return false;
        }
        PeerEntry p = (PeerEntry) o;
        return nodeId == p.nodeId && hops == p.hops && java.util.Objects.equals(latitudeE7, p.latitudeE7)
                && java.util.Objects.equals(longitudeE7, p.longitudeE7) && locationTime == p.locationTime
                && lastHeard == p.lastHeard && statusCode == p.statusCode && attention == p.attention
                && marked == p.marked && cleared == p.cleared;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(nodeId, hops, latitudeE7, longitudeE7, locationTime, lastHeard, statusCode,
                attention, marked, cleared);
    }

    @Override
    public String toString() {
        return "PeerEntry(" + nodeId + ", hops=" + hops + ", status=" + statusCode + ")";
    }
}

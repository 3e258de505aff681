package unnamed;

/**
 * The mesh's in-memory counters as the diagnostics and the session report read them. They are the
 * same counters as the mesh statistics (Snapshot), under the readers' names: frames received (rx),
 * own frames sent (txOwn), frames relayed for the own group and for others, own frames heard
 * relayed back, MAC and parse failures, slot collisions, seals refused and the quiet own beacon.
 */
public final class RadarState {
    public final long framesReceived;
    public final long ownFramesSent;
    public final long relayedPrimary;
    public final long relayedSecondary;
    public final long relayedBack;
    public final long macFailures;
    public final long parseFailures;
    public final long slotCollisions;
    public final long sealRefusals;
    public final boolean beaconQuiet;

    /** Counters before anything happened: all zero. */
    public RadarState() {
        this(new Snapshot());
    }

    /**
     * Each counter is copied once, at construction, so later changes to stats do not show in this
     * state.
     */
    public RadarState(Snapshot stats) {
        this.framesReceived = stats.rx;
        this.ownFramesSent = stats.txOwn;
        this.relayedPrimary = stats.txRelayOwnGroup;
        this.relayedSecondary = stats.txRelayForeign;
        this.relayedBack = stats.ownEchoRelayed;
        this.macFailures = stats.macFail;
        this.parseFailures = stats.parseFail;
        this.slotCollisions = stats.slotCollisions;
        this.sealRefusals = stats.sealRefused;
        this.beaconQuiet = stats.ownBeaconQuiet;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RadarState)) return false;
        RadarState that = (RadarState) other;
        // Value equality over all ten fields, so states read from identical counters compare
        // equal; hashCode must use exactly the same fields.
        return framesReceived == that.framesReceived && ownFramesSent == that.ownFramesSent
                && relayedPrimary == that.relayedPrimary && relayedSecondary == that.relayedSecondary
                && relayedBack == that.relayedBack && macFailures == that.macFailures
                && parseFailures == that.parseFailures && slotCollisions == that.slotCollisions
                && sealRefusals == that.sealRefusals && beaconQuiet == that.beaconQuiet;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes each field; keep this list in step with equals, or equal states could
        // hash differently.
        return java.util.Objects.hash(framesReceived, ownFramesSent, relayedPrimary, relayedSecondary, relayedBack,
                macFailures, parseFailures, slotCollisions, sealRefusals, beaconQuiet);
    }

    @Override
    public String toString() {
        return "RadarState(framesReceived=" + framesReceived + ", ownFramesSent=" + ownFramesSent
                + ", relayedPrimary=" + relayedPrimary + ", relayedSecondary=" + relayedSecondary
                + ", relayedBack=" + relayedBack + ", macFailures=" + macFailures + ", parseFailures=" + parseFailures
                + ", slotCollisions=" + slotCollisions + ", sealRefusals=" + sealRefusals
                + ", beaconQuiet=" + beaconQuiet + ")";
    }
}

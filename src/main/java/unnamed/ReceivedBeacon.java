package unnamed;

/**
 * One received mesh frame after its header was read: who sent it (the 4-byte ephemeral id read
 * big-endian), its counter, hop count, status and flags, what kind of 6-byte extra it carries, and
 * the raw bytes as received (the relay copy is made from these).
 */
public final class ReceivedBeacon {
    /** What the 6-byte extra of a frame holds. */
    public enum Kind {
        NONE,
        GRID,
        UWB
    }

    /**
     * The 4 bytes are read big-endian into an int, so sourceId is negative when the first byte's
     * top bit is set, e.g. a first byte of 0x80.
     */
    public final int sourceId;
    public final int counter;
    public final int hops;
    public final int statusCode;
    public final int flags;
    public final Kind payloadKind;
    public final byte[] raw;

    public ReceivedBeacon(int sourceId, int counter, int hops, int statusCode, int flags, Kind payloadKind, byte[] raw) {
        this.sourceId = sourceId;
        this.counter = counter;
        this.hops = hops;
        this.statusCode = statusCode;
        this.flags = flags;
        this.payloadKind = payloadKind;
        // The array is kept, not copied; writing to it afterwards changes what this beacon holds.
        this.raw = raw;
    }
}

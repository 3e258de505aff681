package unnamed;

/**
 * A received mesh frame split into its fields (the layout KeyDeriver.encrypt writes): 4-byte slot
 * tag, 16-bit seq/status (status in the top 4 bits), a flags byte whose upper nibble is the hop
 * count, an optional 6-byte sealed extra, and the 4-byte truncated tag.
 */
public final class Header {
    public final byte[] slotTag;
    public final int seq;
    public final int status;
    public final int flags;
    public final int hops;
    public final byte[] payload;
    public final byte[] tag;

    public Header(byte[] slotTag, int seq, int status, int flags, int hops, byte[] payload, byte[] tag) {
        this.slotTag = slotTag;
        this.seq = seq;
        this.status = status;
        this.flags = flags;
        this.hops = hops;
        this.payload = payload;
        this.tag = tag;
    }

    /** The frame's fields, or null when its length is neither 11 (no extra) nor 17 bytes. */
    public static Header parse(byte[] frame) {
        // 11 bytes are 4 slot tag, 2 seq/status, 1 flags and 4 tag; 17 bytes add the 6-byte extra.
        if (frame == null || (frame.length != 11 && frame.length != 17)) {
            return null;
        }
        byte[] slotTag = java.util.Arrays.copyOfRange(frame, 0, 4);
        int seqStatus = (frame[4] & 0xff) << 8 | frame[5] & 0xff;
        // The low nibble is the flags and the high nibble the hop count, so hops run 0..15.
        int flags = frame[6] & 0x0f;
        int hops = (frame[6] & 0xff) >>> 4;
        byte[] payload = frame.length == 17 ? java.util.Arrays.copyOfRange(frame, 7, 13) : null;
        // The tag is always the last four bytes, whether an extra comes before it or not.
        byte[] tag = java.util.Arrays.copyOfRange(frame, frame.length - 4, frame.length);
        // For example, bytes 0x3A 0xBC give status 3 and seq 0xABC (2748).
        return new Header(slotTag, seqStatus & 0x0fff, seqStatus >>> 12, flags, hops, payload, tag);
    }

    /** The slot tag read as a big-endian int, the key of SlotScheduler.idTable. */
    public int tagKey() {
        // Masking each byte before shifting stops sign extension. A top byte of 0x80 or more still
        // yields a negative key.
        return (slotTag[0] & 0xff) << 24 | (slotTag[1] & 0xff) << 16 | (slotTag[2] & 0xff) << 8 | slotTag[3] & 0xff;
    }
}

package unnamed;

/**
 * The group's venue box as the beacon's 6-byte location extra sees it. x is the latitude and y the
 * longitude in E7 degrees (the same order as the meeting point's lat, lon). A position inside the
 * box is sent as two 24-bit big-endian offsets from the box's south-west corner, so a box may span
 * up to 1.67 degrees each way.
 */
public final class Grid {
    public final int minX;
    public final int maxX;
    public final int minY;
    public final int maxY;

    public Grid(KeyRing box) {
        // Min and max sort each pair, so a box whose corners are given swapped still yields its
        // south-west corner.
        this.minX = Math.min(box.latMin, box.latMax);
        this.maxX = Math.max(box.latMin, box.latMax);
        this.minY = Math.min(box.lonMin, box.lonMax);
        this.maxY = Math.max(box.lonMin, box.lonMax);
    }

    /** Six bytes: the x offset and then the y offset from the box corner, 24 bits each. */
    public byte[] encode(int x, int y) {
        // The subtraction widens to long so it cannot overflow int. Offsets outside 0..0xFFFFFF
        // clamp to the box edge.
        int dx = clamp24((long) x - minX);
        int dy = clamp24((long) y - minY);
        // The bytes go out big-endian: dx 0x012345 is sent as 01 23 45, then dy the same way.
        return new byte[]{(byte) (dx >>> 16), (byte) (dx >>> 8), (byte) dx,
                (byte) (dy >>> 16), (byte) (dy >>> 8), (byte) dy};
    }

    public static GridCell decode(Grid grid, byte[] extra) {
        if (extra == null || extra.length != 6) {
            throw new IllegalArgumentException("grid extra must be 6 bytes");
        }
        // Each offset is unsigned, 0..16_777_215, so a decoded position always lies at or
        // north-east of the corner.
        int dx = (extra[0] & 0xff) << 16 | (extra[1] & 0xff) << 8 | extra[2] & 0xff;
        int dy = (extra[3] & 0xff) << 16 | (extra[4] & 0xff) << 8 | extra[5] & 0xff;
        return new GridCell(grid.minX + dx, grid.minY + dy);
    }

    private static int clamp24(long offset) {
        return (int) Math.max(0L, Math.min(0xffffffL, offset));
    }
}

package unnamed;

/**
 * The area a cached venue map covers, as the cache names its file (FNV-1a of the four edges): the
 * west, north, east and south edges in degrees × 1e7.
 */
public final class TileBox {
    public final long left;
    public final long top;
    public final long right;
    public final long bottom;

    public TileBox(long left, long top, long right, long bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The area of a group's venue box. */
    public static TileBox of(KeyRing box) {
        // Edges go in west, north, east, south order: lonMin, latMax, lonMax, latMin.
        return new TileBox(box.lonMin, box.latMax, box.lonMax, box.latMin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TileBox)) return false;
        TileBox that = (TileBox) other;
        return left == that.left && top == that.top && right == that.right && bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        // Folds the four edge hashes with 31, left first; for example, left 1 and the rest 0 gives
        // 29791.
        return Long.hashCode(left) * 31 * 31 * 31 + Long.hashCode(top) * 31 * 31 + Long.hashCode(right) * 31 + Long.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "TileBox(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}

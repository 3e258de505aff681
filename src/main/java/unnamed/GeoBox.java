package unnamed;

/**
 * A latitude/longitude box in degrees × 1e7 (E7 integers), south-west and north-east corners, as
 * the venue map queries and the group's settings use it. It is the same box as the group's
 * KeyRing, read as minLat/minLon/maxLat/maxLon.
 */
public final class GeoBox extends KeyRing {
    public final int minLat;
    public final int minLon;
    public final int maxLat;
    public final int maxLon;

    public GeoBox(int minLat, int minLon, int maxLat, int maxLon) {
        // KeyRing gets the same four E7 values in the same order. Nothing here checks min against
        // max; Grid sorts them itself.
        super(minLat, minLon, maxLat, maxLon);
        this.minLat = minLat;
        this.minLon = minLon;
        this.maxLat = maxLat;
        this.maxLon = maxLon;
    }

    @Override
    public String toString() {
        return "GeoBox(minLat=" + minLat + ", minLon=" + minLon + ", maxLat=" + maxLat + ", maxLon=" + maxLon + ")";
    }
}

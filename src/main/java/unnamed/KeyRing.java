package unnamed;

/**
 * The group's venue box in degrees × 1e7 (E7 integers), as stored with the group key
 * (RunPreferences latMin/lonMin/latMax/lonMax). Readers use several names for the same four
 * bounds: latMin = min_lat = minLatE7 = minY, latMax = max_lat = maxLatE7 = maxY,
 * lonMin = min_lon = minLonE7 = minX, lonMax = max_lon = maxLonE7 = maxX (x runs east, y north).
 */
public class KeyRing {
    public final int latMin;
    public final int lonMin;
    public final int latMax;
    public final int lonMax;

    public final int min_lat;
    public final int min_lon;
    public final int max_lat;
    public final int max_lon;

    public final int minLatE7;
    public final int minLonE7;
    public final int maxLatE7;
    public final int maxLonE7;

    public final int minX;
    public final int maxX;
    public final int minY;
    public final int maxY;

    /**
     * Arguments come as the min corner (lat, lon), then the max corner (lat, lon).
     */
    public KeyRing(int latMin, int lonMin, int latMax, int lonMax) {
        this.latMin = latMin;
        this.lonMin = lonMin;
        this.latMax = latMax;
        this.lonMax = lonMax;
        this.min_lat = latMin;
        this.min_lon = lonMin;
        this.max_lat = latMax;
        this.max_lon = lonMax;
        this.minLatE7 = latMin;
        this.minLonE7 = lonMin;
        this.maxLatE7 = latMax;
        this.maxLonE7 = lonMax;
        // x is longitude and y latitude: minX takes lonMin, not latMin; mixing them up mirrors the
        // box across the diagonal.
        this.minX = lonMin;
        this.maxX = lonMax;
        this.minY = latMin;
        this.maxY = latMax;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyRing)) return false;
        KeyRing that = (KeyRing) other;
        return latMin == that.latMin && lonMin == that.lonMin && latMax == that.latMax && lonMax == that.lonMax;
    }

    @Override
    public int hashCode() {
        // Uses only the four primary bounds, matching equals; E7 values make the int arithmetic
        // wrap, which still gives a consistent hash.
        return ((latMin * 31 + lonMin) * 31 + latMax) * 31 + lonMax;
    }

    @Override
    public String toString() {
        return "KeyRing(latMin=" + latMin + ", lonMin=" + lonMin + ", latMax=" + latMax + ", lonMax=" + lonMax + ")";
    }
}

package unnamed;

/**
 * A position as latitude and longitude in degrees × 1e7 (E7 integers), such as the user's own
 * location or the centre point of a venue. Callers read the two values under several names:
 * lat/lon (also getLat()/getLon()), key/value and first/second all hold latitude and longitude.
 */
public final class KeyPair {
    public final int lat;
    public final int lon;
    public final int key;
    public final int value;
    public final int first;
    public final int second;

    public KeyPair(int lat, int lon) {
        this.lat = lat;
        this.lon = lon;
        // Aliases are final and set once here, so they always equal lat and lon.
        this.key = lat;
        this.value = lon;
        this.first = lat;
        this.second = lon;
    }

    public int getLat() {
        return lat;
    }

    public int getLon() {
        return lon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyPair)) return false;
        KeyPair that = (KeyPair) other;
        return lat == that.lat && lon == that.lon;
    }

    @Override
    public int hashCode() {
        // Only lat and lon count, as in equals; the alias fields copy them. Example: (1, 2) hashes
        // to 33.
        return lat * 31 + lon;
    }

    @Override
    public String toString() {
        return "KeyPair(lat=" + lat + ", lon=" + lon + ")";
    }
}

package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** kotlin.collections map helpers. */
public final class MapUtils {
    private MapUtils() {
    }

    /** The HashMap capacity that holds the given number of entries without rehashing. */
    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** A read-only copy of the map. */
    public static <K, V> Map<K, V> toMap(Map<? extends K, ? extends V> map) {
        // An empty map gives the shared empty map and one entry gives a singleton map. Otherwise
        // the result is a new LinkedHashMap that keeps the entry order.
        return MapsKt.toMap(map);
    }
}

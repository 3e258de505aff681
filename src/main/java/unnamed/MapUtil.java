package unnamed;

import java.util.Map;

/** Map.get for a map that may hold the key (kotlin getOrNull-style). */
public final class MapUtil {
    private MapUtil() {
    }

    public static Object getOrNull(Map map, Object key) {
        // Returns null both when the key is absent and when it maps to null.
        return map.get(key);
    }
}

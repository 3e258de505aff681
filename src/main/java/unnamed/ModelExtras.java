package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extra values a view-model factory may use to create a model, by key.
 */
public abstract class ModelExtras {
    /**
     * LinkedHashMap keeps extras in insertion order; a missing key gives null.
     */
    public final Map<Object, Object> map = new LinkedHashMap<>();

    /** The value under key, or null. */
    public Object get(Object key) {
        return this.map.get(key);
    }
}

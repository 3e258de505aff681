package unnamed;

import android.util.LruCache;

/** A cache of text layouts by their layout inputs (as Compose's TextLayoutCache): the most recent ones kept. */
public final class LayoutCache {
    private final LruCache<Object, Object> cache;

    public LayoutCache(int capacity) {
        // LruCache counts one per entry by default, so capacity is a number of layouts. It must be
        // positive.
        this.cache = new LruCache<>(capacity);
    }

    public Object get(Object key) {
        return cache.get(key);
    }

    /**
     * Returns the value the key held before, or null when it had none.
     */
    public Object put(Object key, Object value) {
        return cache.put(key, value);
    }
}

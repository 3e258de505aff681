package unnamed;

/** A node's semantics properties by key. */
public final class PropertyMap extends java.util.LinkedHashMap<Object, Object> {
    /**
     * Insertion order is kept; setting an existing key leaves it at its first position.
     */
    public void set(Object key, Object value) {
        put(key, value);
    }

    public boolean contains(Object key) {
        return containsKey(key);
    }
}

package unnamed;

import java.util.Collection;

/** An array map (as AndroidX's ArrayMap) with the bulk key operations of its key set. */
public class IndexedMap extends IndexedMapBase {
    public boolean containsAllKeys(Collection<?> keys) {
        // An empty collection gives true.
        for (Object key : keys) {
            if (!containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    /** Removes the given keys; true if any was present. */
    public boolean removeAllKeys(Collection<?> keys) {
        // Comparing the size before and after tells whether anything was removed; a key repeated
        // in the argument just misses the second time.
        int before = size;
        for (Object key : keys) {
            int index = indexOfKey(key);
            if (index >= 0) {
                removeAt(index);
            }
        }
        return before != size;
    }

    /** A live view of the keys. */
    public MapKeySet keySet() {
        return new MapKeySet(this);
    }
}

package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** A map kept in two arrays, keys in insertion order (as AndroidX's SimpleArrayMap); entries are read by index. */
public class IndexedMapBase {
    /**
     * Count of live entries; slots from size upward always hold null.
     */
    public int size;
    private Object[] keys = new Object[4];
    private Object[] values = new Object[4];

    /** The index of key, or -1 when absent. */
    public int indexOfKey(Object key) {
        // A linear scan, so lookups are O(n); null keys match through Objects.equals.
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public Object keyAt(int index) {
        return keys[index];
    }

    public Object valueAt(int index) {
        return values[index];
    }

    public boolean isEmpty() {
        return size == 0;
    }

    /** Sets the value of key, adding it at the end when new; returns the old value. */
    public Object put(Object key, Object value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        // Full arrays double in size (4, 8, 16), and capacity never shrinks.
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size++] = value;
        return null;
    }

    /** Removes the entry at index; returns its value. */
    public Object removeAt(int index) {
        Object old = values[index];
        // Shifts the later entries down by one, keeping insertion order, so every index past this
        // one drops by one.
        System.arraycopy(keys, index + 1, keys, index, size - index - 1);
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        size--;
        // Nulls the freed slot so the map holds no stale references.
        keys[size] = null;
        values[size] = null;
        return old;
    }

    public void clear() {
        // Only the used prefix is cleared, and the capacity is kept.
        Arrays.fill(keys, 0, size, null);
        Arrays.fill(values, 0, size, null);
        size = 0;
    }
}

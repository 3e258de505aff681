package unnamed;

/**
 * A copy of androidx.collection's LongSparseArray: values by long key in sorted parallel arrays;
 * removed entries are marked {@link SparseArrays#DELETED} in place and squeezed out later
 * ({@link #garbage}).
 */
public final class LongObjectArray {
    public long[] keys;
    public Object[] values;
    public int size;
    public boolean garbage;

    public LongObjectArray(int initialCapacity) {
        // A request below 1, negative included, gets capacity 1 rather than failing on a negative
        // array size.
        int capacity = Math.max(initialCapacity, 1);
        this.keys = new long[capacity];
        this.values = new Object[capacity];
    }

    /** The value stored for [key], or null. */
    public Object get(long key) {
        int index = CoreUtils.binarySearch(keys, size, key);
        // A DELETED marker reads as absent, the same as a missing key.
        if (index < 0 || values[index] == SparseArrays.DELETED) {
            return null;
        }
        return values[index];
    }

    /** Stores [value] for [key], replacing any value it had. */
    public void put(long key, Object value) {
        int index = CoreUtils.binarySearch(keys, size, key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        // A miss returns the complement of the insertion point, e.g. -3 means insert at index 2.
        index = ~index;
        // A deleted slot at the insertion point is reused in place. The key order stays sorted
        // because the key belongs there.
        if (index < size && values[index] == SparseArrays.DELETED) {
            keys[index] = key;
            values[index] = value;
            return;
        }
        // Deleted slots are squeezed out only when the arrays are full. The search then runs again
        // because the indices have shifted.
        if (garbage && size >= keys.length) {
            gc();
            index = ~CoreUtils.binarySearch(keys, size, key);
        }
        if (size >= keys.length) {
            // Doubles, or grows to size + 1 if that is larger. Example: 8 full slots grow to 16.
            int capacity = Math.max(size + 1, keys.length * 2);
            keys = java.util.Arrays.copyOf(keys, capacity);
            values = java.util.Arrays.copyOf(values, capacity);
        }
        // Shifts the tail right one slot to open the gap at index, keeping the keys sorted.
        if (size - index != 0) {
            System.arraycopy(keys, index, keys, index + 1, size - index);
            System.arraycopy(values, index, values, index + 1, size - index);
        }
        keys[index] = key;
        values[index] = value;
        size++;
    }

    /** The number of live entries. */
    public int size() {
        // Deleted entries are squeezed out first, so the count excludes them.
        if (garbage) {
            gc();
        }
        return size;
    }

    private void gc() {
        int kept = 0;
        for (int i = 0; i < size; i++) {
            Object value = values[i];
            if (value != SparseArrays.DELETED) {
                if (i != kept) {
                    keys[kept] = keys[i];
                    values[kept] = value;
                    // Clears the old slot so the moved value is not referenced twice.
                    values[i] = null;
                }
                kept++;
            }
        }
        garbage = false;
        size = kept;
    }
}

package unnamed;

import androidx.collection.ScatterMapKt;

/** The sizing rules of androidx.collection's scatter maps (metadata groups and capacities). */
public final class ScatterSizes {
    /** The metadata of an empty table: one all-empty group ending in the sentinel. */
    public static final long[] emptyGroup = ScatterMapKt.EmptyGroup;

    /**
     * Static helpers only; no instances are made.
     */
    private ScatterSizes() {
    }

    /** The table capacity needed to hold the given number of entries. */
    public static int unloadedCapacity(int entries) {
        // Delegates to androidx.collection, so sizes computed here match those its own scatter
        // maps use.
        return ScatterMapKt.unloadedCapacity(entries);
    }

    /** How many entries a table of this capacity holds before it grows. */
    public static int loadedCapacity(int capacity) {
        return ScatterMapKt.loadedCapacity(capacity);
    }

    /** The capacity rounded up to the next 2^n - 1. */
    public static int normalizeCapacity(int capacity) {
        // For example 10 becomes 15, 15 stays 15 and 16 becomes 31.
        return ScatterMapKt.normalizeCapacity(capacity);
    }

    /** The capacity after growing. */
    public static int nextCapacity(int capacity) {
        return ScatterMapKt.nextCapacity(capacity);
    }
}

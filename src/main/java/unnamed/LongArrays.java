package unnamed;

/** Shared empty long array (androidx.collection's EmptyLongArray). */
public final class LongArrays {
    /**
     * Holds no elements, so no holder of the shared instance can change it.
     */
    public static final long[] empty = new long[0];
}

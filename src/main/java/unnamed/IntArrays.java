package unnamed;

/** Shared empty int array (androidx.collection's EmptyIntArray). */
public final class IntArrays {
    /**
     * Has length zero, so the single shared instance holds nothing to modify.
     */
    public static final int[] empty = new int[0];
}

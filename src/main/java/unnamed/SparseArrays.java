package unnamed;

/** The marker of a deleted entry in a sparse array (androidx.collection's DELETED). */
public final class SparseArrays {
    private SparseArrays() {
    }

    /**
     * Matched by identity, so it equals no stored value and marks only deleted entries.
     */
    public static final Object DELETED = new Object();
}

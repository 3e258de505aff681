package unnamed;

/** An element of a saved back stack: the saved entry. */
public final class BackStackStateHolder {
    public final SavedBackStackEntry entry;

    /**
     * Holds the saved entry as given; nothing here checks it.
     */
    public BackStackStateHolder(SavedBackStackEntry entry) {
        this.entry = entry;
    }
}

package unnamed;

/** Saves a selection registry as its next id. */
public final class StoreSaving {
    /**
     * The same instance as StateSaverSet.SAVER_23, so both names refer to one saver.
     */
    public static final ComposeFunction2 SAVE = StateSaverSet.SAVER_23;

    private StoreSaving() {
    }
}

package unnamed;

/**
 * An entry of a navigation back stack as it is saved and restored: its id, destination, state
 * holder (arguments and saved state), lifecycle and entry state.
 */
public final class BackStackEntry {
    public final String id;
    public final Destination destination;
    public final EntryStateHolder stateHolder;
    public final EntryLifecycle lifecycle;
    public final BackStackEntryState savedState;

    /**
     * Fields are fixed here, and the objects passed in are held as given, so later changes to them
     * show through.
     */
    public BackStackEntry(String id, Destination destination, EntryStateHolder stateHolder, EntryLifecycle lifecycle,
                          BackStackEntryState savedState) {
        this.id = id;
        this.destination = destination;
        this.stateHolder = stateHolder;
        this.lifecycle = lifecycle;
        this.savedState = savedState;
    }
}

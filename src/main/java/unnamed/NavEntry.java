package unnamed;

/**
 * An entry of the navigation back stack: its id, its destination and its state.
 */
public final class NavEntry {
    /**
     * All fields are final, so an entry never changes after it is made.
     */
    public final String entryId;
    public final Object destination;
    public final BackStackEntryState state;

    public NavEntry(String entryId, Object destination, BackStackEntryState state) {
        this.entryId = entryId;
        this.destination = destination;
        this.state = state;
    }
}

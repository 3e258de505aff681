package unnamed;

/** The states installed for a context's thread elements (kotlinx's ThreadState). */
public final class ThreadContextState {
    public final CoroutineContext owner;
    public final Object[] slots;
    public final ThreadContextItem[] handles;
    /**
     * Starts at 0; slots and handles both have count places and are indexed alike.
     */
    public int size;

    public ThreadContextState(CoroutineContext owner, int count) {
        this.owner = owner;
        this.slots = new Object[count];
        this.handles = new ThreadContextItem[count];
    }
}

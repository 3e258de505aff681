package unnamed;

/** Binds waiter slots to their threads (the futures' atomic helper, putThread). */
public final class ThreadRegistry {
    public static final ThreadRegistry shared = new ThreadRegistry();

    public void register(ThreadSlot slot, Thread thread) {
        // A plain field write into the slot; the registry itself keeps nothing.
        slot.thread = thread;
    }
}

package unnamed;

public final class ThreadSlot {
    /**
     * Shared sentinel built with the unbinding constructor, so it never registers a thread.
     */
    public static final ThreadSlot EMPTY = new ThreadSlot(0);
    public volatile Thread thread;
    public volatile ThreadSlot next;

    public ThreadSlot() {
        ThreadRegistry.shared.register(this, Thread.currentThread());
    }

    // Builds a slot without binding it to the current thread.
    public ThreadSlot(int i) {
    }
}

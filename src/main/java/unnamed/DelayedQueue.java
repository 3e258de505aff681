package unnamed;

/** The delayed tasks of an event loop (kotlinx's DelayedTaskQueue); timeNow is its time base. */
public final class DelayedQueue extends HeapQueue {
    /**
     * Set by the constructor but public and mutable, so any holder can move the time base.
     */
    public long timeNow;

    public DelayedQueue(long timeNow) {
        this.timeNow = timeNow;
    }
}

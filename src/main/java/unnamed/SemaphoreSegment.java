package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/** A segment of a semaphore's queue of waiting acquirers (kotlinx's SemaphoreSegment), linked after prev. */
public final class SemaphoreSegment {
    public final long id;
    /**
     * These are volatile so that a thread walking the list sees links set by another thread.
     */
    public volatile SemaphoreSegment prev;
    public volatile SemaphoreSegment next;
    /** How many pointers refer to this segment. */
    public int pointers;
    /**
     * There is one slot per waiting acquirer, SEGMENT_SIZE in all, each read and written
     * atomically.
     */
    public final AtomicReferenceArray<Object> acquirers = new AtomicReferenceArray<>(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}

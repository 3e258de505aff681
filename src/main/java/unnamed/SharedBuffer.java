package unnamed;

/**
 * The replay buffer of a shared flow without collectors (kotlinx's SharedFlowImpl): values sit in
 * a power-of-two ring at head() .. head() + bufferSize; a new value beyond replay drops the oldest.
 */
public abstract class SharedBuffer {
    public final int replay;
    public final int bufferCapacity;
    public final OverflowMode overflow;
    public Object[] buffer;
    public long replayIndex;
    public int bufferSize;

    protected SharedBuffer(int replay, int bufferCapacity, OverflowMode overflow) {
        this.replay = replay;
        this.bufferCapacity = bufferCapacity;
        this.overflow = overflow;
    }

    /** The index of the oldest buffered value. */
    public final long head() {
        return this.replayIndex;
    }

    public final synchronized boolean tryEmit(Object value) {
        // With no replay nothing is kept; the value is accepted and dropped.
        if (this.replay == 0) {
            return true;
        }
        if (this.buffer == null) {
            // The ring is a power of two of at least replay + 1, so & (length - 1) wraps. Replay 3
            // gives highestOneBit(7) = 4.
            this.buffer = new Object[Integer.highestOneBit(this.replay * 2 + 1)];
        }
        Object[] ring = this.buffer;
        ring[(int) (head() + this.bufferSize) & ring.length - 1] = value;
        // Past replay, the oldest slot is cleared so the ring keeps no stale reference, and head
        // moves on.
        if (++this.bufferSize > this.replay) {
            ring[(int) head() & ring.length - 1] = null;
            this.replayIndex++;
            this.bufferSize--;
        }
        return true;
    }
}

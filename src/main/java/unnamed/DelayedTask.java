package unnamed;

/** A task of the event loop's delayed queue, due at its deadline (nanoseconds). */
public abstract class DelayedTask extends DelayedTask2 {
    public DelayedTask(long nanoTime) {
        // Passes the deadline up unchanged; the superclass keeps it.
        super(nanoTime);
    }
}

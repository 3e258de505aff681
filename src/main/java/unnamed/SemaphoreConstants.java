/*
 * Tuning values and named markers for a semaphore: the spin count and segment size come from
 * system properties, and four Symbol constants serve as markers.
 */
package unnamed;

public abstract class SemaphoreConstants {
    /**
     * Read through SystemProps under the named property key.
     */
    public static final int MAX_SPIN_CYCLES = SystemProps.intProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final Symbol PERMIT = new Symbol("PERMIT", 1);
    public static final Symbol TAKEN = new Symbol("TAKEN", 1);
    public static final Symbol BROKEN = new Symbol("BROKEN", 1);
    public static final Symbol CANCELLED = new Symbol("CANCELLED", 1);
    public static final int SEGMENT_SIZE = SystemProps.intProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}

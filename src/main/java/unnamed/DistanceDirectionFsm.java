package unnamed;

/**
 * The watch over one UWB ranging session: when its last result arrived (elapsed ms, 0 before the
 * first), so its owner can tell a session that went quiet.
 */
public final class DistanceDirectionFsm {
    /**
     * The field is volatile, so a write on one thread is seen by reads on any other. Reads and
     * writes are not combined atomically.
     */
    public volatile long timestamp;
}

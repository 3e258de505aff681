package unnamed;

/**
 * The relay governor's state: the current mode, since when it holds (elapsed ms), and the observed
 * frame rate (frames per second) it was last decided on.
 */
public final class RelayPolicy {
    public RelayMode mode = RelayMode.FULL;
    /**
     * Long.MIN_VALUE marks that the mode has not changed since creation.
     */
    public long since = Long.MIN_VALUE;
    public double ratio;

    /**
     * Decides the mode for an observed rate: foreign relaying stops at 50 frames/s and all
     * relaying at 100 frames/s. Returns true when the mode changed.
     */
    public boolean update(double framesPerSecond, long now) {
        // The rate is recorded even when the mode stays the same.
        this.ratio = framesPerSecond;
        // For example, 60 frames/s gives OWN_GROUP, and exactly 100 gives NONE.
        RelayMode next = framesPerSecond >= 100.0 ? RelayMode.NONE
                : framesPerSecond >= 50.0 ? RelayMode.OWN_GROUP : RelayMode.FULL;
        if (next == this.mode) {
            return false;
        }
        this.mode = next;
        this.since = now;
        return true;
    }
}

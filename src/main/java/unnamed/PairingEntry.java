package unnamed;

/**
 * A meeting point held by the scheduler: the point itself (receivedAt on the elapsed clock) and the
 * epoch and counter of the beacon that carried it (our own at the time, for our own pin).
 */
public final class PairingEntry {
    public final Candidate info;
    public final long epoch;
    public final int counter;

    /**
     * All three are fixed at creation, so a newer point or beacon needs a new entry.
     */
    public PairingEntry(Candidate info, long epoch, int counter) {
        this.info = info;
        this.epoch = epoch;
        this.counter = counter;
    }
}

package unnamed;

/** The last "come to me" call received: the caller's slot and when it arrived (wall ms). */
public final class SummonCall {
    public final int slot;
    public final long receivedAt;

    public SummonCall(int slot, long receivedAt) {
        this.slot = slot;
        this.receivedAt = receivedAt;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only when both slot and arrival time match, so a repeat call from the same slot
        // counts as a new call.
        return other instanceof SummonCall && ((SummonCall) other).slot == slot
                && ((SummonCall) other).receivedAt == receivedAt;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields equals compares.
        return slot * 31 + Long.hashCode(receivedAt);
    }

    @Override
    public String toString() {
        return "SummonCall(slot=" + slot + ", receivedAt=" + receivedAt + ")";
    }
}

package unnamed;

/** What an ephemeral id resolves to: the epoch and the slot whose id it is. */
public final class EpochSlot {
    public final long epoch;
    public final int slot;

    public EpochSlot(long epoch, int slot) {
        this.epoch = epoch;
        this.slot = slot;
    }

    @Override
    public boolean equals(Object other) {
        // Value equality on both epoch and slot.
        return other instanceof EpochSlot && ((EpochSlot) other).epoch == epoch && ((EpochSlot) other).slot == slot;
    }

    @Override
    public int hashCode() {
        // epoch 1, slot 2 hashes to 1 * 31 + 2 = 33. Equal pairs always hash alike.
        return Long.hashCode(epoch) * 31 + slot;
    }

    @Override
    public String toString() {
        return "EpochSlot(epoch=" + epoch + ", slot=" + slot + ")";
    }
}

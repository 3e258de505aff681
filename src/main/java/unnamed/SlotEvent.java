package unnamed;

import java.util.Objects;

/** An event of this phone's slot raised by the radar (such as calling everyone), with its wall time. */
public final class SlotEvent {
    public final int slot;
    public final long time;

    public SlotEvent(int slot, long time) {
        this.slot = slot;
        this.time = time;
    }

    @Override
    public boolean equals(Object other) {
        // Both fields must match, so two events of one slot at different times stay distinct.
        return other instanceof SlotEvent && ((SlotEvent) other).slot == slot && ((SlotEvent) other).time == time;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return Objects.hash(slot, time);
    }

    @Override
    public String toString() {
        return "SlotEvent(slot=" + slot + ", time=" + time + ")";
    }
}

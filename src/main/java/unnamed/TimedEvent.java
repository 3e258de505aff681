package unnamed;

import java.util.Objects;

/**
 * One entry of the saved roster ("roster" preference, six fields per entry): the member's slot,
 * when it was last heard (wall clock), its colour index, its last position in E7 degrees if known,
 * and when that position was taken (0 when never).
 */
public final class TimedEvent {
    public final int slot;
    public final long time;
    public final int colorIndex;
    /**
     * Null latE7 and lonE7 mean no known position.
     */
    public final Integer latE7;
    public final Integer lonE7;
    public final long locationAt;

    public TimedEvent(int slot, long time, int colorIndex, Integer latE7, Integer lonE7, long locationAt) {
        this.slot = slot;
        this.time = time;
        this.colorIndex = colorIndex;
        this.latE7 = latE7;
        this.lonE7 = lonE7;
        this.locationAt = locationAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimedEvent)) return false;
        TimedEvent that = (TimedEvent) other;
        // A null position equals a null position, so two entries without a position can still be
        // equal.
        return slot == that.slot && time == that.time && colorIndex == that.colorIndex
                && Objects.equals(latE7, that.latE7) && Objects.equals(lonE7, that.lonE7) && locationAt == that.locationAt;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal entries hash alike.
        return Objects.hash(slot, time, colorIndex, latE7, lonE7, locationAt);
    }

    @Override
    public String toString() {
        return "TimedEvent(slot=" + slot + ", time=" + time + ", colorIndex=" + colorIndex + ", latE7=" + latE7
                + ", lonE7=" + lonE7 + ", locationAt=" + locationAt + ")";
    }
}

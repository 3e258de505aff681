package unnamed;

import java.util.Objects;

/**
 * One member as the radar list shows it: slot id and list order, colour, battery, broadcast
 * status code, UWB capability, whether the row is highlighted (selected), the last direct signal
 * (RSSI, null when never heard directly), hop count, signal trend, whether the position came
 * through a relay and when it was taken, when the member was marked gone (0 when not), the grid
 * position in E7 degrees (x east, y north; null when unknown), whether the member is active in the
 * mesh and whether its entry has expired.
 */
public final class MemberState {
    public final int id;
    public final int order;
    public final int colorIndex;
    public final boolean lowBattery;
    public final int status;
    public final boolean hasUwb;
    public final boolean highlighted;
    public final Double signal;
    public final int hops;
    public final Trend trend;
    public final boolean relayed;
    public final long positionTime;
    /**
     * 0 means the member is not marked gone; any other value is when it was.
     */
    public final long goneAt;
    /**
     * x is the longitude and y the latitude. The distance code passes y first, then x.
     */
    public final Integer x;
    public final Integer y;
    public final boolean active;
    public final boolean expired;

    /**
     * All 17 values are stored as given, with no checks.
     */
    public MemberState(int id, int order, int colorIndex, boolean lowBattery, int status, boolean hasUwb,
                       boolean highlighted, Double signal, int hops, Trend trend, boolean relayed, long positionTime,
                       long goneAt, Integer x, Integer y, boolean active, boolean expired) {
        this.id = id;
        this.order = order;
        this.colorIndex = colorIndex;
        this.lowBattery = lowBattery;
        this.status = status;
        this.hasUwb = hasUwb;
        this.highlighted = highlighted;
        this.signal = signal;
        this.hops = hops;
        this.trend = trend;
        this.relayed = relayed;
        this.positionTime = positionTime;
        this.goneAt = goneAt;
        this.x = x;
        this.y = y;
        this.active = active;
        this.expired = expired;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isExpired() {
        return expired;
    }

    /**
     * Value equality over all 17 fields, so any change makes the row unequal to its old state.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MemberState)) return false;
        MemberState that = (MemberState) other;
        // signal, x and y are boxed and may be null, so they go through Objects.equals.
        return id == that.id && order == that.order && colorIndex == that.colorIndex && lowBattery == that.lowBattery
                && status == that.status && hasUwb == that.hasUwb && highlighted == that.highlighted
                && Objects.equals(signal, that.signal) && hops == that.hops && trend == that.trend
                && relayed == that.relayed && positionTime == that.positionTime && goneAt == that.goneAt
                && Objects.equals(x, that.x) && Objects.equals(y, that.y) && active == that.active
                && expired == that.expired;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal states hash alike. Nulls are
        // allowed.
        return Objects.hash(id, order, colorIndex, lowBattery, status, hasUwb, highlighted, signal, hops, trend,
                relayed, positionTime, goneAt, x, y, active, expired);
    }

    @Override
    public String toString() {
        // The same form as a Kotlin data class's toString.
        return "MemberState(id=" + id + ", order=" + order + ", colorIndex=" + colorIndex + ", lowBattery=" + lowBattery
                + ", status=" + status + ", hasUwb=" + hasUwb + ", highlighted=" + highlighted + ", signal=" + signal
                + ", hops=" + hops + ", trend=" + trend + ", relayed=" + relayed + ", positionTime=" + positionTime
                + ", goneAt=" + goneAt + ", x=" + x + ", y=" + y + ", active=" + active + ", expired=" + expired + ")";
    }
}

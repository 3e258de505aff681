/*
 * An immutable value for one member as published, compared field by field, so two snapshots are
 * equal only when all eighteen fields match. Peer takes its equality and hash straight from this
 * class, so any changed field makes a new Peer unequal to the old one. Peer and PeerEntry both
 * read gridX and gridY as a position only when locationAt is above 0.
 */
package unnamed;

import java.util.Objects;

/**
 * One member as published to the UI (SlotScheduler.peersFlow). Times are wall-clock ms, 0 for
 * never. status is 0 once a timed status outlived its time without a fresh beacon. rotatedTo is
 * the slot this member seems to have moved to, or null.
 */
public final class PeerSnapshot {
    public final int slot;
    public final long epoch;
    public final int counter;
    public final int hops;
    public final long lastHeard;
    public final long lastDirect;
    /**
     * Boxed and compared with Objects.equals, so a null reading equals only another null.
     */
    public final Double rssi;
    /**
     * Peer reads a null trend as Trend.INSUFFICIENT.
     */
    public final Trend trend;
    /**
     * PeerEntry.of passes gridX as the latitude and gridY as the longitude, and only while
     * locationAt is above 0; with locationAt 0 these values are not drawn.
     */
    public final int gridX;
    public final int gridY;
    public final long locationAt;
    public final boolean locationRelayed;
    public final int status;
    public final boolean uwbCapable;
    public final boolean auxCapable;
    public final boolean extendedFlag;
    public final UwbAddress uwbAddress;
    /**
     * Boxed and compared with Objects.equals, so null equals only null.
     */
    public final Integer rotatedTo;

    public PeerSnapshot(int slot, long epoch, int counter, int hops, long lastHeard, long lastDirect, Double rssi,
            Trend trend, int gridX, int gridY, long locationAt, boolean locationRelayed, int status,
            boolean uwbCapable, boolean auxCapable, boolean extendedFlag, UwbAddress uwbAddress, Integer rotatedTo) {
        this.slot = slot;
        this.epoch = epoch;
        this.counter = counter;
        this.hops = hops;
        this.lastHeard = lastHeard;
        this.lastDirect = lastDirect;
        this.rssi = rssi;
        this.trend = trend;
        this.gridX = gridX;
        this.gridY = gridY;
        this.locationAt = locationAt;
        this.locationRelayed = locationRelayed;
        this.status = status;
        this.uwbCapable = uwbCapable;
        this.auxCapable = auxCapable;
        this.extendedFlag = extendedFlag;
        this.uwbAddress = uwbAddress;
        this.rotatedTo = rotatedTo;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PeerSnapshot)) {
            return false;
        }
        PeerSnapshot p = (PeerSnapshot) o;
        // Every field takes part, the times included. A snapshot that differs only in lastHeard is
        // therefore unequal, and so is a Peer built from it.
        return slot == p.slot && epoch == p.epoch && counter == p.counter && hops == p.hops
                && lastHeard == p.lastHeard && lastDirect == p.lastDirect && Objects.equals(rssi, p.rssi)
                && trend == p.trend && gridX == p.gridX && gridY == p.gridY && locationAt == p.locationAt
                && locationRelayed == p.locationRelayed && status == p.status && uwbCapable == p.uwbCapable
                && auxCapable == p.auxCapable && extendedFlag == p.extendedFlag
                && Objects.equals(uwbAddress, p.uwbAddress) && Objects.equals(rotatedTo, p.rotatedTo);
    }

    @Override
    public int hashCode() {
        // Hashes the same eighteen fields that equals compares, so equal snapshots always hash
        // alike.
        return Objects.hash(slot, epoch, counter, hops, lastHeard, lastDirect, rssi, trend, gridX, gridY,
                locationAt, locationRelayed, status, uwbCapable, auxCapable, extendedFlag, uwbAddress, rotatedTo);
    }

    @Override
    public String toString() {
        // Prints only eight of the fields, so two snapshots that print alike may still differ in
        // position, capabilities or rotation.
        return "PeerSnapshot(slot=" + slot + ", epoch=" + epoch + ", counter=" + counter + ", hops=" + hops
                + ", lastHeard=" + lastHeard + ", status=" + status + ", rssi=" + rssi + ", trend=" + trend + ")";
    }
}

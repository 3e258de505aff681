/*
 * Stand-in for a device API: androidx.core.uwb, which no package registry serves. Only what the
 * app calls, shaped like the library; on a device the library is used.
 */
package androidx.core.uwb;

/** Where a peer is: distance and azimuth, each null when not measured. */
public final class RangingPosition {
    private final RangingMeasurement distance;
    private final RangingMeasurement azimuth;

    public RangingPosition(RangingMeasurement distance, RangingMeasurement azimuth) {
        this.distance = distance;
        this.azimuth = azimuth;
    }

    public RangingMeasurement getDistance() {
        return distance;
    }

    public RangingMeasurement getAzimuth() {
        return azimuth;
    }
}

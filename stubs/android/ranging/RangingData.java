/*
 * Stand-in for a device API: android.ranging (Android 16, API 36), which the SDK 35 jar lacks.
 * Only what the app calls; on a device the platform class is used.
 */
package android.ranging;

/** One result with a peer: distance and azimuth, each null when not measured. */
public final class RangingData {
    private final RangingMeasurement distance;
    private final RangingMeasurement azimuth;

    private RangingData(RangingMeasurement distance, RangingMeasurement azimuth) {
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

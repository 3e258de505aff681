/*
 * Stand-in for a device API: android.ranging (Android 16, API 36), which the SDK 35 jar lacks.
 * Only what the app calls; on a device the platform class is used.
 */
package android.ranging;

/** One measured value (a distance in metres or an angle in degrees). */
public final class RangingMeasurement {
    private final double measurement;

    private RangingMeasurement(double measurement) {
        this.measurement = measurement;
    }

    public double getMeasurement() {
        return measurement;
    }
}

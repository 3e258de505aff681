/*
 * Stand-in for a device API: androidx.core.uwb, which no package registry serves. Only what the
 * app calls, shaped like the library; on a device the library is used.
 */
package androidx.core.uwb;

/** One measured value (a distance in metres or an angle in degrees). */
public final class RangingMeasurement {
    private final float value;

    public RangingMeasurement(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}

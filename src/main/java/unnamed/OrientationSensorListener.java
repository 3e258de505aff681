/*
 * Turns rotation-vector events into a smoothed compass heading in degrees within [0, 360). The
 * vector becomes a rotation matrix, is remapped for the display rotation and converted to an
 * azimuth, then shifted by the offset state and blended into the heading state. Both callbacks
 * also write accuracy to its own state. The one-element initialized array is shared with the
 * creator and records that a reading has arrived.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class OrientationSensorListener implements SensorEventListener {
    public final int rotation;
    public final State azimuthOffset;
    /**
     * One-element array, so the flag is shared with whoever passed it in; index 0 becomes true
     * after the first event.
     */
    public final boolean[] initialized;
    public final MutableState accurate;
    public final MutableState heading;
    public final float[] rotationMatrix;
    public final float[] remappedMatrix;
    public final float[] orientation;

    public OrientationSensorListener(int displayRotation, State headingOffset, boolean[] hasReceivedMeasurement,
                                     MutableState accuracyState, MutableState rotationState) {
        this.rotation = displayRotation;
        this.azimuthOffset = headingOffset;
        this.initialized = hasReceivedMeasurement;
        this.accurate = accuracyState;
        this.heading = rotationState;
        this.rotationMatrix = new float[9];
        this.remappedMatrix = new float[9];
        this.orientation = new float[3];
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Accuracy levels of 2 and above count as accurate.
        Boolean isAccurate = (accuracy >= 2) ? true : false;
        this.accurate.setValue(isAccurate);
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        Checks.checkNotNullParameter(event, "event");

        Boolean isAccurate = (event.accuracy >= 2) ? true : false;
        this.accurate.setValue(isAccurate);

        SensorManager.getRotationMatrixFromVector(this.rotationMatrix, event.values);

        float[] current = this.rotationMatrix;
        // Rotations of 90, 180 and 270 remap axes into remappedMatrix; any other value, including
        // 0, keeps the matrix as it is.
        switch (this.rotation) {
            case 90:
                SensorManager.remapCoordinateSystem(current, 2, 129, this.remappedMatrix);
                current = this.remappedMatrix;
                break;
            case 180:
                SensorManager.remapCoordinateSystem(current, 129, 130, this.remappedMatrix);
                current = this.remappedMatrix;
                break;
            case 270:
                SensorManager.remapCoordinateSystem(current, 130, 1, this.remappedMatrix);
                current = this.remappedMatrix;
                break;
        }

        SensorManager.getOrientation(current, this.orientation);

        float azimuth = (float) Math.toDegrees(this.orientation[0]);
        // Example: an azimuth of -30 with an offset of 10 gives (-30 + 10 + 360) % 360 = 340.
        float targetHeading = (azimuth + ((Number) this.azimuthOffset.getValue()).floatValue() + 360.0F) % 360.0F;

        Float previousHeading = (Float) this.heading.getValue();
        // With no previous heading, the base equals the target, so the step below is zero.
        float baseHeading = previousHeading != null ? previousHeading : targetHeading;

        float smoothingFactor = this.initialized[0] ? 0.2F : 1.0F;
        // Moves along the shorter arc. Base 350 and target 10 give (10 - 350 + 540) % 360 - 180 =
        // 20, times 0.2 is 4, so the result is 354. Before the first reading, a factor of 1 jumps
        // straight to the target.
        float smoothedHeading = baseHeading + ((targetHeading - baseHeading + 540.0F) % 360.0F - 180.0F) * smoothingFactor;

        // The sum can drop below 0 or reach 360; for example, base 2 with a step of -4 gives -2,
        // which wraps to 358.
        this.heading.setValue((smoothedHeading + 360.0F) % 360.0F);
        this.initialized[0] = true;
    }
}

/*
 * Turns rotation-vector sensor events into a smoothed compass heading in degrees, written to
 * smoothedAzimuth. Each event builds a rotation matrix, remaps it for the display rotation, takes
 * the azimuth, adds the declination and eases the stored heading toward the result.
 * smoothingEnabled starts the damping: the first event jumps straight to the heading and then sets
 * it to true.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Intrinsics;

public final class SensorRotationListener implements SensorEventListener {
   public final int displayRotation;
   public final State declination;
   public final MutableFloatState smoothedAzimuth;
   public final MutableState smoothingEnabled;
   /**
    * Scratch arrays reused on every event, so readings allocate no new arrays.
    */
   public final float[] rotationMatrix;
   public final float[] remappedMatrix;
   public final float[] orientationAngles;


   public SensorRotationListener(int displayRotation, State declination, MutableFloatState smoothedAzimuth, MutableState smoothingEnabled) {
      this.displayRotation = displayRotation;
      this.declination = declination;
      this.smoothedAzimuth = smoothedAzimuth;
      this.smoothingEnabled = smoothingEnabled;
      this.rotationMatrix = new float[9];
      this.remappedMatrix = new float[9];
      this.orientationAngles = new float[3];
   }

   @Override
   public final void onSensorChanged(SensorEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      float[] values = event.values;
      float[] r = this.rotationMatrix;
      SensorManager.getRotationMatrixFromVector(r, values);
      float[] adjusted;
      // The axis constants are SensorManager's AXIS_X (1), AXIS_Y (2), AXIS_MINUS_X (129) and
      // AXIS_MINUS_Y (130); any rotation other than 90, 180 or 270 uses the matrix unchanged.
      switch(this.displayRotation) {
         case 0:
            adjusted = r;
            break;
         case 90:
            SensorManager.remapCoordinateSystem(r, 2, 129, this.remappedMatrix);
            adjusted = this.remappedMatrix;
            break;
         case 180:
            SensorManager.remapCoordinateSystem(r, 129, 130, this.remappedMatrix);
            adjusted = this.remappedMatrix;
            break;
         case 270:
            SensorManager.remapCoordinateSystem(r, 130, 1, this.remappedMatrix);
            adjusted = this.remappedMatrix;
            break;
         default:
            adjusted = r;
      }

      float[] orientation = this.orientationAngles;
      SensorManager.getOrientation(adjusted, orientation);
      float azimuth = (float)Math.toDegrees((double)orientation[0]);
      Number declinationValue = (Number)this.declination.getValue();
      // Adding 360 before the modulo keeps Java's % non-negative for negative azimuths: an azimuth
      // of -30 with a declination of 5 gives 335.
      float trueHeading = (declinationValue.floatValue() + azimuth + 360.0F) % 360.0F;
      float current = this.smoothedAzimuth.getFloatValue();
      // shortest signed angle to the new heading, damped once a first reading exists
      float delta = ((trueHeading - current + 540.0F) % 360.0F - 180.0F) * (((Boolean)this.smoothingEnabled.getValue()).booleanValue() ? 0.2F : 1.0F);
      // Example: with current at 350 and heading at 10, the signed delta is 20, scaled to 4, so
      // the stored value becomes 354 instead of swinging back through 180.
      this.smoothedAzimuth.setFloatValue((delta + current + 360.0F) % 360.0F);
      this.smoothingEnabled.setValue(true);
   }

   @Override
   public final void onAccuracyChanged(Sensor sensor, int accuracy) {
   }
}

package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

/** Whether the phone has an orientation sensor the compass can follow (rotation vector, or the geomagnetic one). */
public enum SensorStatus {
    PRESENT,
    NO_SENSOR;

    public static SensorStatus of(Context context) {
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Either sensor is enough. A missing SensorManager counts the same as a phone with
        // neither.
        if (manager != null && (manager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null
                || manager.getDefaultSensor(Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR) != null)) {
            return PRESENT;
        }
        return NO_SENSOR;
    }
}

package unnamed

import android.content.Context
import android.hardware.GeomagneticField
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

/**
 * The compass heading from the rotation sensors, in degrees clockwise from true north where
 * [position] is known (the declination is added), else from magnetic north; smoothed, remapped
 * for the display's rotation. The rotation vector sensor is used with its accuracy (below medium
 * the heading is UNRELIABLE and withheld); without it the geomagnetic rotation vector stands in;
 * without either the status is NO_SENSOR. The sensors are registered only while [enabled].
 */
@Composable
fun compassHeading(position: Position?, enabled: Boolean): Heading {
    val context = LocalContext.current
    // A missing display counts as unrotated, 0.
    val displayRotation = when (LocalView.current.display?.rotation) {
        Surface.ROTATION_90 -> 90
        Surface.ROTATION_180 -> 180
        Surface.ROTATION_270 -> 270
        else -> 0
    }
    // Read by the listeners as a State, so a new position reaches them without re-registering the
    // sensors.
    val declination = remember { mutableStateOf(0f) }
    // Position holds degrees × 1e7, so lat 515000000 is 51.5°. Altitude is taken as 0 and the time
    // as now.
    declination.value = if (position == null) 0f else
        GeomagneticField(position.lat / 1e7f, position.lon / 1e7f, 0f, System.currentTimeMillis()).declination
    val source = remember { mutableStateOf(CompassSource.OFF) }
    val fused = remember { mutableStateOf<Float?>(null) }
    val accurate = remember { mutableStateOf(true) }
    val magnetic = remember { mutableFloatStateOf(0f) }
    val magneticSeen = remember { mutableStateOf(false) }
    // Keyed on enabled and rotation only, so a moved position never restarts the sensors.
    DisposableEffect(enabled, displayRotation) {
        // Cleared so a heading from the previous registration is not shown under the new one.
        fused.value = null
        magneticSeen.value = false
        val manager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        val owner = RegistrationOwner(manager)
        val rotationVector = manager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        val geomagnetic = manager?.getDefaultSensor(Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR)
        // Order matters: the rotation vector is preferred. The geomagnetic sensor is tried only
        // when that registration returns false.
        source.value = when {
            !enabled -> CompassSource.OFF
            owner.register(
                OrientationSensorListener(displayRotation, declination, booleanArrayOf(false), accurate, fused),
                rotationVector, SensorManager.SENSOR_DELAY_UI,
            ) -> CompassSource.FUSED
            owner.register(
                SensorRotationListener(displayRotation, declination, magnetic, magneticSeen),
                geomagnetic, SensorManager.SENSOR_DELAY_UI,
            ) -> CompassSource.MAGNETIC
            else -> CompassSource.NONE
        }
        RegistrationDisposer(owner, if (source.value == CompassSource.MAGNETIC) 0 else 1)
    }
    // Before the first magnetic reading the heading is null, not 0.
    return when (source.value) {
        CompassSource.OFF -> Heading(null, HeadingStatus.NOT_ASKED)
        CompassSource.NONE -> Heading(null, HeadingStatus.NO_SENSOR)
        CompassSource.FUSED ->
            if (!accurate.value) Heading(null, HeadingStatus.UNRELIABLE) else Heading(fused.value, HeadingStatus.FOLLOWING)
        // The geomagnetic stand-in reports no accuracy.
        CompassSource.MAGNETIC ->
            Heading(if (magneticSeen.value) magnetic.floatValue else null, HeadingStatus.FOLLOWING)
    }
}

/** Where the compass reads from: off, no sensor, the rotation vector, or the geomagnetic one. */
private enum class CompassSource { OFF, NONE, FUSED, MAGNETIC }

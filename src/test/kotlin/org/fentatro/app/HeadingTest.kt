/*
 * Runs HeadingSensors.compass inside a composition hosted by CanvasShots and feeds it
 * rotation-vector events through Robolectric's sensor shadow. The composable's latest Heading is
 * captured into a local and read back after the rule goes idle. The enabled state is read in
 * composition, so flipping it recomposes the compass with sensing off. The tests cover following
 * and smoothing, the low-accuracy cutoff, release of the listener, no sensor at all and the
 * geomagnetic fallback.
 */
package org.fentatro.app

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import unnamed.Heading
import unnamed.HeadingSensors
import unnamed.HeadingStatus
import kotlin.math.cos
import kotlin.math.sin

/** The compass heading from Robolectric's sensor shadow, and its fallbacks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HeadingTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val sensors = ApplicationProvider.getApplicationContext<Context>().getSystemService(SensorManager::class.java)

    /** A rotation vector of the phone lying flat and facing [azimuth] degrees. */
    private fun facing(sensor: Sensor, azimuth: Double, accuracy: Int = SensorManager.SENSOR_STATUS_ACCURACY_HIGH) =
        SensorEventBuilder.newBuilder().setSensor(sensor).setAccuracy(accuracy)
            .setValues(floatArrayOf(0f, 0f, sin(Math.toRadians(-azimuth / 2)).toFloat(), cos(Math.toRadians(-azimuth / 2)).toFloat())).build()

    private val enabled = mutableStateOf(true)

    private fun compass(): () -> Heading {
        var heading: Heading? = null
        CanvasShots.show(compose) { heading = HeadingSensors.compass(null, enabled.value) }
        // The getter waits for idle first, so each read sees the Heading from the latest
        // recomposition. It throws if composition never ran.
        return { compose.waitForIdle(); heading!! }
    }

    @Test fun theCompassFollowsTheRotationVectorUntilItIsUnreliable() {
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)
        shadowOf(sensors).addSensor(sensor)
        val heading = compass()
        assertEquals(HeadingStatus.FOLLOWING, heading().status())
        // The compass is already following before any event, but has no degrees yet.
        assertNull(heading().degrees)
        // For 90°, facing gives the quaternion (0, 0, sin(-45°), cos(-45°)), about (0, 0, -0.707,
        // 0.707), and the first reading is taken without smoothing.
        shadowOf(sensors).sendSensorEventToListeners(facing(sensor, 90.0))
        assertEquals(90f, heading().degrees!!, 0.5f)
        // Later readings move a fifth of the shorter way: from 90 towards 130 is 98.
        shadowOf(sensors).sendSensorEventToListeners(facing(sensor, 130.0))
        assertEquals(98f, heading().degrees!!, 0.5f)
        shadowOf(sensors).sendSensorEventToListeners(facing(sensor, 130.0, SensorManager.SENSOR_STATUS_ACCURACY_LOW))
        // A low-accuracy event drops the degrees as well as changing the status.
        assertEquals(Heading(null, HeadingStatus.UNRELIABLE), heading())
        // Turned off, the sensor is released.
        enabled.value = false
        assertEquals(Heading(null, HeadingStatus.NOT_ASKED), heading())
        assertTrue(shadowOf(sensors).listeners.isEmpty())
    }

    @Test fun withoutRotationSensorsThereIsNoCompass() {
        // No sensor is added to the shadow here, so neither rotation vector type is found.
        assertEquals(Heading(null, HeadingStatus.NO_SENSOR), compass()())
    }

    @Test fun theGeomagneticRotationVectorStandsIn() {
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR)
        // Only the geomagnetic type is registered, and its first reading shows unchanged.
        shadowOf(sensors).addSensor(sensor)
        val heading = compass()
        shadowOf(sensors).sendSensorEventToListeners(facing(sensor, 270.0))
        assertEquals(HeadingStatus.FOLLOWING, heading().status())
        assertEquals(270f, heading().degrees!!, 0.5f)
    }
}

package org.fentatro.app

import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.core.uwb.DeviceUwbManager
import androidx.core.uwb.RangingMeasurement
import androidx.core.uwb.RangingPosition
import androidx.core.uwb.RangingResult
import androidx.core.uwb.UwbAddress
import androidx.core.uwb.UwbDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.fentatro.app.MeshTestSupport.groupKey
import org.fentatro.app.MeshTestSupport.hear
import org.fentatro.app.MeshTestSupport.idle
import unnamed.AppPermissions
import unnamed.Header
import unnamed.KeyDeriver
import unnamed.MeshNode
import unnamed.Status
import unnamed.TorchLoggerHolder

/**
 * UWB from the mesh service on a phone with UWB, through the androidx.core.uwb stand-in: a member
 * that offers its address is ranged, its distance shows on the radar, and the own position goes
 * out between the own address offers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UwbRangingTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun aMemberThatOffersItsAddressIsRangedOnTheRadar() {
        val app = MeshTestSupport.context() as Application
        shadowOf(app.packageManager).setSystemFeature("android.hardware.uwb", true)
        MeshTestSupport.storeFreshGroup(slot = 3)
        val service = Robolectric.buildService(MeshService::class.java, Intent()).create().startCommand(0, 1)
        val node = TorchLoggerHolder.activeNode.value as MeshNode
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.505; longitude = -0.125 })
        shadowOf(Looper.getMainLooper()).idle()
        idle(node)
        // What the own beacon carries: 1 the position, 0 an address offer.
        fun sent() = Header.parse(synchronized(node.scheduler) { node.scheduler.payload })!!.flags and 1
        // The session's coroutines run in real time: wait for them, 10 s at most.
        fun until(done: () -> Boolean) { repeat(1000) { if (done()) return; Thread.sleep(10) }; assertTrue(done()) }
        assertEquals(1, sent())

        // The UWB session opens 3 s after the start; member 5 offers address 0x1234, and is ranged.
        until { synchronized(node.scheduler) { node.scheduler.uwbCapable } }
        val epoch = Math.floorDiv(System.currentTimeMillis(), 900_000L)
        hear(node, KeyDeriver(groupKey).encrypt(epoch, 5, 1, Status.VIBING.code, 4, byteArrayOf(0x12, 0x34, 0x0A, 0x0B, 0x0C, 0x0D)), 5L)
        node.scheduler.snapshot()
        until { DeviceUwbManager.measured.subscriptionCount.value > 0 }
        // The offer is made by the session's own coroutine, which may run after the subscription.
        until { sent() == 0 }
        val member = UwbDevice(UwbAddress(byteArrayOf(0x12, 0x34)))
        DeviceUwbManager.measured.tryEmit(RangingResult.RangingResultPosition(member, RangingPosition(RangingMeasurement(7.2f), null)))
        until { (TorchLoggerHolder.logger.distances.value as Map<*, *>)[5] != null }

        // The radar from the app's start shows the measured distance in the member's row.
        app.getSharedPreferences("fentatro", 0).edit().putBoolean("seenOnboarding", true).commit()
        shadowOf(app).grantPermissions(*AppPermissions.required())
        compose.mainClock.autoAdvance = false
        Robolectric.buildActivity(MainActivity::class.java).setup()
        repeat(2) { compose.mainClock.advanceTimeByFrame(); compose.waitForIdle() }
        compose.onNodeWithText("(7 m)").assertExists()

        // The member leaves the session: the attempt is over and the position goes out again.
        DeviceUwbManager.measured.tryEmit(RangingResult.RangingResultPeerDisconnected(member))
        until { sent() == 1 }
        service.withIntent(Intent(MeshService.ACTION_STOP)).startCommand(0, 2)
    }
}

package org.fentatro.app

import androidx.core.uwb.DeviceUwbManager
import androidx.core.uwb.RangingMeasurement
import androidx.core.uwb.RangingPosition
import androidx.core.uwb.RangingResult
import androidx.core.uwb.UwbAddress
import androidx.core.uwb.UwbDevice
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.fentatro.app.MeshTestSupport.context
import org.fentatro.app.MeshTestSupport.groupKey
import org.fentatro.app.MeshTestSupport.hear
import org.fentatro.app.MeshTestSupport.startedNode
import unnamed.KeyDeriver
import unnamed.Status
import unnamed.TorchEvent
import unnamed.TorchLoggerHolder

/** UWB through the androidx.core.uwb stand-in: a member's offered address is ranged and its distance logged. */
@RunWith(RobolectricTestRunner::class)
class UwbRangingTest {
    @Test fun aRangingResultReachesTheMembersDistance() = runBlocking {
        val node = startedNode(3)
        // Without UWB the node's fallback: nothing to range with.
        assertFalse(node.uwbSession.range(5))

        shadowOf(context().packageManager).setSystemFeature("android.hardware.uwb", true)
        async(Dispatchers.Default) { node.uwbSession.open() }.let { while (node.uwbSession.scope == null) Thread.sleep(10); it.cancel() }
        // Member 5 offers UWB address 0x1234 with session key 0x0A0B0C0D in its beacon.
        val epoch = Math.floorDiv(System.currentTimeMillis(), 900_000L)
        val offer = byteArrayOf(0x12, 0x34, 0x0A, 0x0B, 0x0C, 0x0D)
        hear(node, KeyDeriver(groupKey).encrypt(epoch, 5, 1, Status.VIBING.code, 4, offer), 5L)

        val ranging = async(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { node.uwbSession.range(5) }
        val member = UwbDevice(UwbAddress(byteArrayOf(0x12, 0x34)))
        while (DeviceUwbManager.measured.subscriptionCount.value == 0) Thread.sleep(10)
        DeviceUwbManager.measured.emit(RangingResult.RangingResultPosition(member, RangingPosition(RangingMeasurement(4.5f), RangingMeasurement(-20f))))
        DeviceUwbManager.measured.emit(RangingResult.RangingResultPeerDisconnected(member))
        assertTrue(ranging.await())
        val event = TorchLoggerHolder.logger.events().last() as TorchEvent
        assertEquals(5, event.slot)
        assertEquals(4.5, event.distance!!, 0.001)
    }
}

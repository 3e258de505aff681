/*
 * Drives started mesh nodes' BLE advertiser and scanner through Robolectric's Bluetooth shadows.
 * Time advances only on each node's own looper, so rotations, congestion checks and scan restarts
 * run on a fixed clock. In one test a sender's advertised beacon is wrapped in a raw advertisement
 * and handed to a second node's scanner. The other tests count rotations, pin the tier and phase
 * choosers and check the limit on scan starts.
 */
package org.fentatro.app

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.fentatro.app.MeshTestSupport.context
import org.fentatro.app.MeshTestSupport.hear
import org.fentatro.app.MeshTestSupport.idle
import org.fentatro.app.MeshTestSupport.startedNode
import unnamed.KeyDeriver
import unnamed.MeshNode
import unnamed.ScanPhase
import unnamed.ScanTier
import unnamed.TransportState

/** BLE through Robolectric's Bluetooth shadows: advertising rotation, scanning by tier and phase. */
@RunWith(RobolectricTestRunner::class)
class BleTransportTest {
    private val adapter get() = context().getSystemService(BluetoothManager::class.java)!!.adapter

    @Before fun bluetoothOn() {
        shadowOf(adapter).setEnabled(true)
    }

    /**
     * Advances only this node's handler looper, running each message posted there that falls due
     * within the span.
     */
    private fun run(node: MeshNode, seconds: Long) = shadowOf(node.handler.looper).idleFor(Duration.ofSeconds(seconds))

    @Test fun anAdvertisedBeaconIsHeardAsAMember() {
        val sender = startedNode(3)
        run(sender, 2)
        val advertised = shadowOf(adapter.bluetoothLeAdvertiser).lastAdvertisingData
        val frame = advertised.manufacturerSpecificData.get(0xFFFF)
        // The sealed beacon of slot 3: it starts with the slot's member tag of this epoch.
        assertArrayEquals(sender.scheduler.ephemeralIdFor(3), frame.copyOfRange(0, 4))

        // The advertisement on air: the service UUID 0xB85A, then the frame under manufacturer id 0xFFFF.
        val bytes = byteArrayOf(3, 0x03, 0x5A, 0xB8.toByte(), (frame.size + 3).toByte(), 0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte()) + frame
        // The manufacturer record's length byte is frame.size + 3: one type byte, two id bytes,
        // then the frame. The result carries an RSSI of -55 and a timestamp of 0.
        val result = ScanResult(adapter.getRemoteDevice("00:11:22:33:44:55"), ScanRecord.parseFromBytes(bytes), -55, 0L)
        shadowOf(adapter.bluetoothLeScanner).addScanResult(result)
        // A second node starts scanning and is handed the result.
        val listener = startedNode(5)
        // The result was queued on the scanner shadow before the listener existed, and it is
        // delivered once the listener's scan starts. Slot 3 then appears among its peer slots.
        assertTrue(3 in listener.scheduler.peerSlots())
    }

    @Test fun theBeaconRotatesEvery400msOr800msWhenCongested() {
        val node = startedNode(3)
        val start = node.advertiser.rotationCount
        run(node, 10)
        // At one rotation per 400 ms, 10 s gives 10 000 / 400 = 25, and the range 20..33 allows
        // for timer slack.
        assertTrue(node.advertiser.rotationCount - start in 20..33)
        // Twelve neighbours heard make the air congested: the beacon slows to 800 ms.
        val crowd = KeyDeriver(MeshTestSupport.otherKey)
        (0 until 12).forEach { slot -> hear(node, crowd.encrypt(1_900_000L, slot, 1, 0, 0, null), addressHash = 10L + slot) }
        // Each heard frame carries a distinct address hash from 10 to 21, so the twelve count as
        // separate neighbours. Two seconds then pass before congestion is checked.
        run(node, 2)
        assertTrue(node.advertiser.congested)
        val congested = node.advertiser.rotationCount
        run(node, 10)
        // At 800 ms, 10 s gives 12.5 rotations, hence the window 11..14.
        assertTrue(node.advertiser.rotationCount - congested in 11..14)
    }

    @Test fun theScannerChangesTierAndPhase() {
        // With the same three flags, 1 as the first argument gives FAST and 6 gives NORMAL.
        // Setting the last flag on the first call's arguments gives LOW.
        assertEquals(ScanTier.FAST, ScanTier.choose(1, ScanTier.NORMAL, false, true, false))
        assertEquals(ScanTier.NORMAL, ScanTier.choose(6, ScanTier.FAST, false, true, false))
        assertEquals(ScanTier.LOW, ScanTier.choose(1, ScanTier.NORMAL, false, true, true))
        // FLOOR moves to REACH at 20 000. REACH stays at 30 000 while the third argument is true,
        // and falls back to FLOOR when both booleans are false.
        assertEquals(ScanPhase.REACH, ScanPhase.next(ScanPhase.FLOOR, 20_000, false, true, null))
        assertEquals(ScanPhase.REACH, ScanPhase.next(ScanPhase.REACH, 30_000, true, true, null))
        assertEquals(ScanPhase.FLOOR, ScanPhase.next(ScanPhase.REACH, 30_000, false, false, null))

        shadowOf(adapter).setIsLeCodedPhySupported(true)
        shadowOf(adapter).setIsLeExtendedAdvertisingSupported(true)
        val node = startedNode(3)
        node.setVisible(true)
        run(node, 45)
        assertEquals(ScanTier.FAST, node.scanner.tier)
        assertEquals(ScanPhase.REACH, node.scanner.phase)
        assertEquals(ScanTier.FAST, (node.flow.value as TransportState).tier)
    }

    @Test fun scanStartsAreLimitedToThreeInAWindow() {
        val node = startedNode(3)
        repeat(2) { node.handler.post { node.scanner.startScan() } }
        idle(node)
        assertTrue((node.flow.value as TransportState).scanning)
        // A further start in the same window is refused, so the flow reports no scanning. After 33
        // s the window has passed and a start is accepted again.
        node.handler.post { node.scanner.startScan() }
        idle(node)
        assertFalse((node.flow.value as TransportState).scanning)
        run(node, 33)
        node.handler.post { node.scanner.startScan() }
        idle(node)
        assertTrue((node.flow.value as TransportState).scanning)
    }
}

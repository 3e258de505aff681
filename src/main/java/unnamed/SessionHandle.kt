package unnamed

import android.content.Context
import androidx.core.uwb.RangingParameters
import androidx.core.uwb.RangingResult
import androidx.core.uwb.UwbAddress as DeviceAddress
import androidx.core.uwb.UwbComplexChannel
import androidx.core.uwb.UwbControleeSessionScope
import androidx.core.uwb.UwbDevice
import androidx.core.uwb.UwbManager
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.security.SecureRandom

/**
 * The node's UWB session: on a phone with UWB it opens a controlee session scope, marks the
 * scheduler UWB-capable and offers the scope's short address with a random 32-bit session key in
 * the own beacon, every 8 s (PeriodicRefreshJob) until cancelled. Without UWB it does nothing.
 * range() measures one member that offered its address: each result goes into the ranging log
 * (TorchLoggerHolder.logger) as that member's distance.
 */
class SessionHandle(private val context: Context, private val scheduler: SlotScheduler) {
    /** The open scope, or null before open() (and on a phone without UWB). */
    @Volatile var scope: UwbControleeSessionScope? = null

    suspend fun open(): Any? {
        if (!context.packageManager.hasSystemFeature("android.hardware.uwb")) {
            return null
        }
        val scope = UwbManager.createInstance(context).controleeSessionScope()
        this.scope = scope
        val bytes = scope.localAddress.address
        val shortAddr = ((bytes[0].toInt() and 0xff) shl 8) or (bytes[1].toInt() and 0xff)
        val sessionKey = SecureRandom().nextInt()
        synchronized(scheduler) {
            scheduler.uwbCapable = true
        }
        coroutineScope {
            PeriodicRefreshJob(scheduler, shortAddr, sessionKey).invoke(this)
        }
        return null
    }

    /**
     * Ranges with the member in slot, in the session its beacon offered (its short address and
     * session key, on channel 9), until the member disconnects or the caller cancels. False when
     * there is nothing to range with: no UWB here, or no offer heard from that member.
     */
    suspend fun range(slot: Int): Boolean {
        val scope = this.scope ?: return false
        val offer = synchronized(scheduler) { (scheduler.peers[slot] as PeerState?)?.uwbAddress } ?: return false
        val key = offer.sessionKey
        val peer = UwbDevice(DeviceAddress(byteArrayOf((offer.shortAddr shr 8).toByte(), offer.shortAddr.toByte())))
        val parameters = RangingParameters(RangingParameters.CONFIG_UNICAST_DS_TWR, key,
            byteArrayOf((key shr 24).toByte(), (key shr 16).toByte(), (key shr 8).toByte(), key.toByte()),
            UwbComplexChannel(9, 10), listOf(peer), RangingParameters.RANGING_UPDATE_RATE_AUTOMATIC)
        val report = object : RangingCallback {
            override fun invoke(distance: Float?, azimuth: Float?): Any? {
                TorchLoggerHolder.logger.log(slot, TorchEvent(slot, distance != null, distance?.toDouble(), null))
                return null
            }
        }
        try {
            @Suppress("UNCHECKED_CAST")
            scope.prepareSession(parameters).collect(RangingResultCollector(DistanceDirectionFsm(), report) as FlowCollector<RangingResult>)
        } catch (e: PeerDisconnectedException) {
            // The member left the session: ranging with it is over.
        }
        return true
    }
}

package unnamed

import android.content.Context
import android.os.Build
import android.ranging.RangingData
import android.ranging.RangingDevice
import android.ranging.RangingManager
import android.ranging.RangingSession
import android.ranging.uwb.UwbRangingParams
import androidx.core.uwb.RangingParameters
import androidx.core.uwb.RangingResult
import androidx.core.uwb.UwbAddress as DeviceAddress
import androidx.core.uwb.UwbAvailabilityCallback
import androidx.core.uwb.UwbComplexChannel
import androidx.core.uwb.UwbDevice
import androidx.core.uwb.UwbManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.Executor

/**
 * The node's UWB session, the ranging source of DistanceFormat.runTorch. On a phone with UWB,
 * open() marks the scheduler UWB-capable (while UWB stays available), hands DistanceFormat the
 * scheduler, the group and itself, and runs runTorch for each member whose beacons offer UWB,
 * until cancelled (the node's stop). Without UWB it does nothing. Each ranging attempt offers this
 * phone's address in the own beacon while it lasts (runTorch clears the offer after it), so the
 * own position goes out between attempts.
 */
class SessionHandle(private val context: Context, private val scheduler: SlotScheduler, private val group: Config) :
        CameraSource {
    private val random = SecureRandom()

    suspend fun open(): Any? {
        // Without the UWB feature nothing is set up. The scheduler is left as it is, and
        // DistanceFormat keeps whatever it held.
        if (!context.packageManager.hasSystemFeature("android.hardware.uwb")) {
            return null
        }
        val manager = UwbManager.createInstance(context)
        // With a direct executor, availability changes run on the thread that delivers them and
        // update the scheduler under its lock.
        val availability = UwbRegistration(Executor { it.run() }, UwbAvailabilityCallback { available, _ ->
            synchronized(scheduler) { scheduler.uwbCapable = available }
        })
        manager.setUwbAvailabilityCallback(availability.executor, availability.callback)
        // The scheduler starts as capable. Later availability callbacks can turn it off and on
        // again.
        synchronized(scheduler) {
            scheduler.uwbCapable = true
        }
        // These are set before collecting, so each runTorch launched below finds the scheduler,
        // the group and this source.
        DistanceFormat.scheduler = scheduler
        DistanceFormat.config = group
        DistanceFormat.cameraSource = this
        try {
            coroutineScope {
                // Each slot is ranged at most once per open(). A slot whose runTorch has ended is
                // not started again.
                val ranged = HashSet<Int>()
                // collect only ends by cancellation, so open() returns only then. The launched
                // runTorch jobs are children of this scope and end with it.
                scheduler.peersFlow.collect { peers ->
                    for (peer in (peers as Map<*, *>).values) {
                        val slot = (peer as PeerSnapshot).slot
                        if (peer.uwbCapable && ranged.add(slot)) {
                            launch { DistanceFormat.runTorch(slot) }
                        }
                    }
                }
            }
        } finally {
            // This also runs on cancellation. The source is cleared only while it is still this
            // one, so a newer session's source stays.
            manager.clearUwbAvailabilityCallback()
            if (DistanceFormat.cameraSource === this) {
                DistanceFormat.cameraSource = null
            }
        }
        return null
    }

    /**
     * One ranging attempt with the member in peerSlot: this phone's address (a new one for each
     * attempt) goes out every 8 s (PeriodicRefreshJob) until the attempt ends; once the member
     * offers its own, they range in the leader's session (the controller's key, on channel 9) until
     * the member disconnects or runTorch's time limit ends the attempt. Each result goes into the
     * ranging log (TorchLoggerHolder.logger) as that member's distance. With android.ranging
     * (Android 16) the attempt goes through the platform's raw UWB ranging, else through
     * androidx.core.uwb.
     */
    override suspend fun range(peerSlot: Int, controller: Boolean, scheduler: SlotScheduler, group: Config) {
        // From SDK 36 the attempt uses android.ranging. Below that it uses the androidx.core.uwb
        // session scopes.
        val platform = Build.VERSION.SDK_INT >= 36
        val manager = UwbManager.createInstance(context)
        val scope = when {
            platform -> null
            controller -> manager.controllerSessionScope()
            else -> manager.controleeSessionScope()
        }
        // Without a scope (the platform path), a random 2-byte address is made for each attempt.
        val own = scope?.localAddress?.address ?: ByteArray(2).also { random.nextBytes(it) }
        // A fresh key is made for each attempt. It is used as the session key only when this phone
        // is the controller.
        val ownKey = random.nextInt()
        val report = object : RangingCallback {
            override fun invoke(distance: Float?, azimuth: Float?): Any? {
                TorchLoggerHolder.logger.log(peerSlot, TorchEvent(peerSlot, distance != null, distance?.toDouble(), null))
                return null
            }
        }
        coroutineScope {
            val offering = launch {
                // The two address bytes go out high byte first as one int: bytes 0x12 and 0x34
                // give 0x1234.
                PeriodicRefreshJob(scheduler, ((own[0].toInt() and 0xff) shl 8) or (own[1].toInt() and 0xff), ownKey).invoke(this)
            }
            try {
                // This suspends until the member's snapshot carries an address offer. If it never
                // does, it waits until cancelled.
                val offer = scheduler.peersFlow.mapNotNull { ((it as Map<*, *>)[peerSlot] as PeerSnapshot?)?.uwbAddress }.first()
                val key = if (controller) ownKey else offer.sessionKey
                // The key is written big-endian twice, giving 8 bytes. Key 0x01020304 gives 01 02
                // 03 04 01 02 03 04.
                val keyInfo = byteArrayOf((key shr 24).toByte(), (key shr 16).toByte(), (key shr 8).toByte(), key.toByte(),
                    (key shr 24).toByte(), (key shr 16).toByte(), (key shr 8).toByte(), key.toByte())
                // The peer's short address goes high byte first, the same order as this phone's
                // offer.
                val peer = byteArrayOf((offer.shortAddr shr 8).toByte(), offer.shortAddr.toByte())
                if (scope == null) {
                    rangeOnPlatform(peerSlot, controller, own, peer, key, keyInfo, report)
                } else {
                    // Channel 9 and preamble index 10 match the platform path. Both phones must
                    // agree on these and on the key.
                    val parameters = RangingParameters(RangingParameters.CONFIG_UNICAST_DS_TWR, key, keyInfo,
                        UwbComplexChannel(9, 10), listOf(UwbDevice(DeviceAddress(peer))), RangingParameters.RANGING_UPDATE_RATE_AUTOMATIC)
                    @Suppress("UNCHECKED_CAST")
                    scope.prepareSession(parameters).collect(RangingResultCollector(DistanceDirectionFsm(), report) as FlowCollector<RangingResult>)
                }
            } catch (e: PeerDisconnectedException) {
                // The member left the session: this attempt is over.
            } finally {
                // The periodic offer stops on every exit, cancellation included.
                offering.cancel()
            }
        }
    }

    /** The attempt through android.ranging: this phone initiates when it leads, else responds. */
    private suspend fun rangeOnPlatform(
        peerSlot: Int, controller: Boolean, own: ByteArray, peerAddress: ByteArray, key: Int, keyInfo: ByteArray, report: RangingCallback,
    ) {
        // Without a RangingManager this returns at once and reports nothing.
        val ranging = context.getSystemService(RangingManager::class.java) ?: return
        // An open failure, a stop or a close completes this. The first one ends the wait, and
        // later completions are ignored.
        val ended = CompletableDeferred<Unit>()
        val session = ranging.createRangingSession(Executor { it.run() },
            object : RangingSession.Callback {
                override fun onOpened() {}
                override fun onOpenFailed(reason: Int) { ended.complete(Unit) }
                override fun onStarted(peer: RangingDevice, technology: Int) {}
                override fun onResults(peer: RangingDevice, data: RangingData) {
                    // Either measurement can be missing. A null distance is logged as a failed
                    // measurement.
                    report.invoke(data.distance?.measurement?.toFloat(), data.azimuth?.measurement?.toFloat())
                }
                override fun onStopped(peer: RangingDevice, technology: Int) { ended.complete(Unit) }
                override fun onClosed(reason: Int) { ended.complete(Unit) }
            })
        val uwb = UwbRangingParams.Builder(key, UwbRangingParams.CONFIG_UNICAST_DS_TWR,
            android.ranging.uwb.UwbAddress.fromBytes(own), android.ranging.uwb.UwbAddress.fromBytes(peerAddress))
            .setSessionKeyInfo(keyInfo)
            .setComplexChannel(android.ranging.uwb.UwbComplexChannel.Builder().setChannel(9).setPreambleIndex(10).build())
            .build()
        // The UUID comes from the slot alone, with the high bits 0. It stays the same for that
        // member across attempts.
        val device = RangingBuilders.newRangingDeviceBuilder().setUuid(UUID(0L, peerSlot.toLong())).build()
        val raw = RangingBuilders.newRawDeviceBuilder().setRangingDevice(device).setUwbRangingParams(uwb).build()
        // The controller initiates and the other phone responds, so the two phones must take
        // opposite roles.
        val preference = if (controller) {
            val config = RangingBuilders.newInitiatorConfigBuilder()
            RangingBuilders.addInitiatorDevice(config, raw)
            RangingBuilders.newInitiatorPreference(config.build())
        } else {
            val config = RangingBuilders.newResponderConfigBuilder()
            RangingBuilders.setResponderDevice(config, raw)
            RangingBuilders.newResponderPreference(config.build())
        }
        session.start(preference.build())
        try {
            ended.await()
        } finally {
            // The session is closed even when the wait is cancelled, so it never outlives the
            // attempt.
            session.close()
        }
    }
}

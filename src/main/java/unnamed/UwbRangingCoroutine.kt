package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation

/**
 * One ranging attempt of DistanceFormat.runTorch with the peer in [slot], bounded by [timeout]:
 * the phone with the lower slot ([behind]) leads the session.
 */
class UwbRangingCoroutine(
    val behind: Boolean,
    val camera: CameraSource,
    val slots: SlotScheduler,
    val settings: Config,
    val timeout: TimeoutAction,
    val slot: Int,
) : suspend (CoroutineScope) -> Any? {
    /** The same attempt; the trailing continuation of a decompiled call is not used. */
    constructor(
        behind: Boolean, camera: CameraSource, slots: SlotScheduler, settings: Config, timeout: TimeoutAction, slot: Int,
        continuation: Continuation<*>?,
    ) : this(behind, camera, slots, settings, timeout, slot)

    /**
     * Null when the attempt outlasts timeout.millis(), and the range call is cancelled then; a
     * null result from range itself reads the same.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        withTimeoutOrNull(timeout.millis()) { camera.range(slot, behind, slots, settings) }
}

package unnamed

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * What the radar screen reads about the running mesh, as state flows that follow the mesh service's
 * node (TorchLoggerHolder.activeNode): the session (null while no mesh runs), the own position and
 * its cell, the nearest repeater zone, UWB capability, the location switch, low battery and an
 * incoming finale call.
 */
object MoodStateHolder {
    /** The running mesh session, or null while the mesh service runs no node. */
    @JvmField
    val value: StateFlow<SessionState?> = NodeState(null, { it.scheduler.statsFlow }) { node, _ -> SessionState.of(node) }

    /**
     * A single NodeState backs both ownPosition and ownCell, so they always hold the same value.
     */
    private val position: StateFlow<Position?> = NodeState(null, { it.scheduler.statsFlow }) { node, _ -> ownPositionOf(node) }

    /** This phone's last position (E7 degrees) while it is fresh, else null. */
    fun ownPosition(): StateFlow<Position?> = position

    /** The cell this phone stands in: its position, as the radar compares it with members' cells. */
    @JvmField
    val ownCell: StateFlow<Position?> = position

    /** The repeater zone heard with the strongest signal, or null when none is heard. */
    @JvmField
    val zone: StateFlow<RepeaterZone?> = NodeState(null, { it.flow }) { _, transport ->
        @Suppress("UNCHECKED_CAST")
        ((transport as? TransportState)?.repeaterZones as List<RepeaterZone>?)?.firstOrNull()
    }

    /** Whether this phone ranges with UWB ("ultra"). */
    @JvmField
    val ultra: StateFlow<Boolean> = NodeState(false, { it.scheduler.statsFlow }) { node, _ -> node.scheduler.uwbCapable }

    /** Whether the phone's location switch is on, as the mesh service last saw it. */
    @Suppress("UNCHECKED_CAST")
    fun locationEnabled(): StateFlow<Boolean> = TorchLoggerHolder.locationEnabled as StateFlow<Boolean>

    /**
     * registerReceiver with a null receiver registers nothing and returns the last sticky battery
     * intent. The value is recomputed only when the scheduler's stats value changes.
     */
    private val battery: StateFlow<Boolean> = NodeState(false, { it.scheduler.statsFlow }) { node, _ ->
        val intent: Intent? = node.context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        isLowBattery(intent)
    }

    /** True while the battery is at [LOW_BATTERY_PERCENT] or below and not charging. */
    fun lowBattery(): StateFlow<Boolean> = battery

    /** The battery level at or below which the radar warns. */
    const val LOW_BATTERY_PERCENT = 15

    @JvmStatic
    fun isLowBattery(intent: Intent?): Boolean {
        // With no sticky battery intent, the battery is never reported as low.
        if (intent == null) return false
        // A missing level (-1) counts as not low.
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        val plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0
        // Integer division floors the percentage. Example: level 31, scale 200 gives 3100/200 =
        // 15, which is low while unplugged. Plugged in is never low.
        return !plugged && level >= 0 && scale > 0 && level * 100 / scale <= LOW_BATTERY_PERCENT
    }

    /** The member calling the finale, or null: the slot the service's finale alert stores ([PreferenceHolder.finaleSlot]). */
    @Suppress("UNCHECKED_CAST")
    fun finaleCaller(): StateFlow<Int?> = PreferenceHolder.finaleSlot as StateFlow<Int?>

    /** Dismisses the current finale call. */
    fun clearFinaleCall() {
        // Setting null dismisses the call for every collector of finaleCaller.
        PreferenceHolder.finaleSlot.value = null
    }

    /** The own position while the scheduler's location is fresh (MeshParams posFreshMs, 30 s). */
    @JvmStatic
    fun ownPositionOf(node: MeshNode): Position? {
        val s = node.scheduler
        // locationUpdatedAt, gridX and gridY are read under the scheduler's lock, so they come
        // from one update when writers hold the same lock.
        synchronized(s) {
            // Long.MIN_VALUE marks "no fix yet". Testing it first also avoids the subtraction
            // below overflowing into a negative age, which would look fresh.
            if (s.locationUpdatedAt == Long.MIN_VALUE) return null
            val now = (s.elapsedClock.invoke() as Number).toLong()
            // A position exactly 30 000 ms old still counts as fresh.
            if (now - s.locationUpdatedAt > POSITION_FRESH_MS) return null
            return Position(s.gridX, s.gridY)
        }
    }

    const val POSITION_FRESH_MS = 30_000L
}

/**
 * A state flow that follows the running node: [default] while no node runs, else [transform] of the
 * node and the current value of the node's flow chosen by [select]. Equal results are not repeated.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class, ExperimentalCoroutinesApi::class)
class NodeState<T>(
    private val default: T,
    private val select: (MeshNode) -> StateFlow<*>,
    private val transform: (MeshNode, Any?) -> T,
) : StateFlow<T> {
    /**
     * Caches the last node, input and output, so transform runs once per distinct node and input.
     */
    private var lastNode: Any? = null
    /**
     * NONE differs from every input, including null, so the first read always runs transform.
     */
    private var lastInput: Any? = NONE
    private var lastOutput: T = default

    /**
     * Anything other than a MeshNode, including null, yields default.
     */
    private fun compute(node: Any?): T {
        if (node !is MeshNode) return default
        val input = select(node).value
        synchronized(this) {
            // The node is compared by identity and the input by equals.
            if (node === lastNode && input == lastInput) return lastOutput
        }
        // transform runs outside the lock so readers are not held up. Concurrent callers may each
        // run it; the last one to store wins the cache.
        val output = transform(node, input)
        synchronized(this) {
            lastNode = node
            lastInput = input
            lastOutput = output
        }
        return output
    }

    /**
     * Recomputed on each read from the active node, so it follows node changes without a
     * collector.
     */
    override val value: T
        get() = compute(TorchLoggerHolder.activeNode.value)

    /**
     * Always exactly one element: the current value.
     */
    override val replayCache: List<T>
        get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        // flatMapLatest drops the previous node's flow when the active node changes. map ignores
        // the emitted item and recomputes from the node's current value. distinctUntilChanged
        // keeps equal results from repeating.
        TorchLoggerHolder.activeNode
            .flatMapLatest { node -> if (node is MeshNode) select(node).map { compute(node) } else flowOf(default) }
            .distinctUntilChanged()
            .collect(collector)
        // A StateFlow collection never completes normally, so the coroutine waits here for
        // cancellation if the upstream ends.
        awaitCancellation()
    }

    private object NONE
}

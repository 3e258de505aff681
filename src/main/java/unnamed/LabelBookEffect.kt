package unnamed

import android.os.SystemClock
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The sonar's echoes (a LaunchedEffect body that runs while the sonar is shown): it follows the
 * running mesh node and stamps, on the elapsed-realtime clock, each member that is heard again
 * ([heardAt], by slot: its marker flashes), each echo of our own beacon relayed back to us
 * ([echoAt]: the outer ring flashes) and each beacon we send ([sentAt]: the centre blinks).
 */
class LabelBookEffect(
    private val heardAt: SnapshotStateMap<Any?, Any?>,
    private val echoAt: MutableLongState,
    private val sentAt: MutableLongState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : ComposeFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { follow() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun follow() {
        // collectLatest cancels the previous node's collectors when a new node arrives; a node
        // that is not a MeshNode leaves nothing collected.
        TorchLoggerHolder.activeNode.collectLatest { node ->
            if (node !is MeshNode) return@collectLatest
            // coroutineScope waits on both collectors, which end only when the next node cancels
            // them.
            coroutineScope {
                launch { (node.scheduler.peersFlow as StateFlow<*>).collect { onPeers(it) } }
                launch { (node.scheduler.statsFlow as StateFlow<*>).collect { onStats(it) } }
            }
        }
    }

    /**
     * These baselines are not reset when the node changes, so a new node's first values are
     * compared with the old node's last ones.
     */
    private var lastHeard: Map<Int, Long>? = null
    private var lastStats: Snapshot? = null

    /** Stamps the members whose last-heard time moved on since the previous members' map. */
    fun onPeers(peers: Any?) {
        val heard = (peers as? Map<*, *>)?.values?.filterIsInstance<PeerSnapshot>()
            ?.associate { it.slot to it.lastHeard } ?: return
        val before = lastHeard
        lastHeard = heard
        // The first map only sets the baseline; stamping it would flash every member at once.
        if (before == null) return
        // elapsedRealtime is monotonic, so wall-clock changes do not move the stamps.
        val now = SystemClock.elapsedRealtime()
        for ((slot, at) in heard) {
            val was = before[slot]
            // A slot absent from the previous map counts as heard; an equal or older time does
            // not.
            if (was == null || at > was) heardAt[slot] = now
        }
    }

    /** Stamps a new echo of our beacon and a new beacon sent since the previous counters. */
    fun onStats(stats: Any?) {
        val s = stats as? Snapshot ?: return
        val before = lastStats
        lastStats = s
        // The first snapshot only sets the baseline, as in onPeers.
        if (before == null) return
        val now = SystemClock.elapsedRealtime()
        if (s.ownEcho > before.ownEcho) echoAt.longValue = now
        if (s.txOwn > before.txOwn) sentAt.longValue = now
    }
}

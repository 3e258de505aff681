package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The scheduler's peers as members by slot, for the UWB ranging loop: each peer heard is an
 * active, unexpired member (as the radar list shows it).
 */
class StatusFlowView(scheduler: SlotScheduler) {
    @JvmField
    val stateFlow: StateFlow<Map<Int, MemberState>> = MappedState(scheduler.peersFlow) { value ->
        val peers = (value as? Map<*, *>).orEmpty()
        var order = 0
        // order counts only the peers kept by the filter, so it has no gaps; with a duplicate slot
        // the last peer wins.
        peers.values.filterIsInstance<PeerSnapshot>().associate { s ->
            s.slot to MemberState(
                s.slot, order++, s.slot, false, s.status, s.uwbCapable, false, s.rssi, s.hops, s.trend,
                s.locationRelayed, s.locationAt, 0L, s.gridX, s.gridY, true, false,
            )
        }
    }
}

/** The scheduler's members by slot. */
val SlotScheduler.statusFlowView: StatusFlowView
    get() = StatusFlowView(this)

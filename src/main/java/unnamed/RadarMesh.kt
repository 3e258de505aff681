package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.StateFlow

/**
 * The mesh as the radar screen uses it: the members, the own status and the meeting pin as state
 * flows of the node's scheduler, and the radar's actions on the node. Every action republishes the
 * scheduler's members and statistics at once, so the screen shows its effect without waiting for
 * the node's next tick.
 */
class RadarMesh(private val node: MeshNode, private val session: SessionState) {
    /**
     * Read once at construction; every flow and action below goes through this scheduler.
     */
    private val scheduler: SlotScheduler = node.scheduler

    /** The members heard, by slot. */
    @JvmField
    val peers: StateFlow<Map<Int, Peer>> = MappedState(scheduler.peersFlow) { value ->
        val map = LinkedHashMap<Int, Peer>()
        (value as? Map<*, *>)?.values?.forEach { if (it is PeerSnapshot) map[it.slot] = Peer(it) }
        // Members are keyed by slot in the scheduler's order, and a later snapshot with the same
        // slot replaces an earlier one. Non-snapshot values are skipped, and a value that is not a
        // map gives an empty result.
        map
    }

    /** This phone's own status as it goes out in its beacon. */
    @JvmField
    val ownStatus: StateFlow<OwnStatus> = MappedState(scheduler.statsFlow) { OwnStatus.of(scheduler, it as? Snapshot) }

    /**
     * Any pairing value other than a Candidate maps to null.
     */
    private val pin: StateFlow<Position?> = MappedState(scheduler.pairingFlow) { value ->
        (value as? Candidate)?.let { Position(it.lat, it.lon) }
    }

    /** The meeting pin: our own dropped pin, else the latest one a member dropped; null when none. */
    fun meetPin(): StateFlow<Position?> = pin

    /** This phone's slot (-1 for a repeater). */
    fun ownId(): Int = scheduler.slot

    /** Glow: show our colour to the gang for a minute (status IDENTIFY). */
    fun sendGlow() = setStatus(Status.IDENTIFY)

    /** Sets our status; a timed one falls back to the base status by itself. */
    fun setStatus(status: Status) {
        // The status is applied under the scheduler's lock and published after the lock is
        // released.
        synchronized(scheduler) { scheduler.applyStatus(status) }
        publish()
    }

    /** Ends our timed status (a summon, "on my way", glow...) and goes back to the base status. */
    fun clearIntent() {
        scheduler.clearTemporaryStatus()
        publish()
    }

    /** Calls everyone to us (status COME_TO_ME for 30 min) and raises the slot event for the service. */
    fun callEveryone() {
        // Runs the same action as clearMeetPin, with selector 0 instead of 1, on a fresh state
        // holding the session.
        ResetStateAction(mutableStateOf(session), mutableStateOf(true), 0).invoke()
        publish()
    }

    /** Takes our meeting pin down. */
    fun clearMeetPin() {
        ResetStateAction(mutableStateOf(session), mutableStateOf(true), 1).invoke()
        publish()
    }

    /**
     * Drops our meeting pin at [pin]: it goes out with every odd counter for the next 30 minutes and
     * is shown as the meeting point before any a member dropped.
     */
    fun dropMeetPin(pin: Position) {
        synchronized(scheduler) {
            // The scheduler's elapsed clock dates the pin, not wall time. For example, now 5_000
            // gives pinnedUntil 1_805_000.
            val now = (scheduler.elapsedClock.invoke() as Number).toLong()
            scheduler.pinnedX = pin.lat
            scheduler.pinnedY = pin.lon
            scheduler.pinnedUntil = now + PIN_LIFETIME_MS
            // The null key holds our own pin, stamped with the current epoch and counter.
            scheduler.pairings[null] = PairingEntry(Candidate(pin.lat, pin.lon, null, now), scheduler.currentEpoch, scheduler.counter)
            // Pin fields, pairing and payload all change inside one lock, so another holder of the
            // lock never sees them half updated.
            scheduler.updatePairing(now)
            scheduler.rebuildPayload(now)
        }
        publish()
    }

    private fun publish() {
        // snapshot() is the republish step every action ends with.
        scheduler.snapshot()
    }

    /**
     * 1_800_000 ms is 30 × 60 × 1000, i.e. 30 minutes.
     */
    companion object {
        /** How long a dropped meeting pin goes out. */
        const val PIN_LIFETIME_MS = 1_800_000L
    }
}

package unnamed

import androidx.compose.ui.graphics.toArgb

/**
 * This phone's own broadcast state as the radar reads it: the status it sends ([intentCode], a
 * [Status] wire code), how long a timed status has run ([intentAt], ms, 0 when none runs), whether
 * its own beacon is quiet so it only relays ([relayOnly]), whether another phone uses its slot
 * ([idCollision]) and its slot ([slot], -1 for a repeater), which a re-roll changes.
 */
data class OwnStatus(
    val intentCode: Int = Status.VIBING.code,
    val intentAt: Long = 0L,
    val relayOnly: Boolean = false,
    val idCollision: Boolean = false,
    val remainingMs: Long = 0L,
    val slot: Int = -1,
) {
    /** The colour of the status we send, as ARGB: the sonar's dial is drawn in it. */
    @JvmField
    val level: Int = androidx.compose.ui.graphics.Color(StatusUi.levelColor(intentCode).toULong()).toArgb()

    companion object {
        /** The own status of the scheduler now (its rule: a timed status while its time lasts). */
        @JvmStatic
        fun of(scheduler: SlotScheduler, stats: Snapshot?): OwnStatus {
            // All scheduler fields are read under its lock, so the status, its deadline and the
            // slot come from one moment.
            synchronized(scheduler) {
                val now = (scheduler.elapsedClock.invoke() as Number).toLong()
                val temporary = scheduler.temporaryStatus
                // A negative temporary status means none is set. Once its deadline has passed, the
                // base status is sent instead.
                val timed = temporary >= 0 && now < scheduler.temporaryStatusUntil
                val code = if (timed) temporary else scheduler.baseStatus.code
                var since = 0L
                var remaining = 0L
                if (timed) {
                    val status = Status.values().firstOrNull { it.code == temporary }
                    val lasts = status?.let { scheduler.statusTimeout(it) }
                    remaining = scheduler.temporaryStatusUntil - now
                    // Elapsed time is the full timeout minus what is left. For example, a 600000
                    // ms timeout with 150000 left gives 450000. It is at least 1, so a running
                    // timed status never reads as 0 (none).
                    if (lasts != null) since = (lasts - remaining).coerceAtLeast(1L)
                }
                return OwnStatus(
                    code, since,
                    relayOnly = scheduler.slot < 0 || stats?.ownBeaconQuiet == true,
                    idCollision = stats?.slotCollisionRecent == true,
                    remainingMs = remaining,
                    slot = scheduler.slot,
                )
            }
        }
    }
}

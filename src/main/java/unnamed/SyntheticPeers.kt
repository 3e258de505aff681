package unnamed

import kotlinx.coroutines.flow.StateFlow
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * The synthetic roster of the diagnostics screen (SyntheticRosterFlag): while it is on, the radar
 * adds simulated members so the screen can be tried without a gang. They walk circles around the
 * venue's centre, so their positions and trends change with the clock.
 */
object SyntheticPeers {
    /** Slots of the simulated members, above any real gang's first members. */
    @JvmField
    val slots: List<Int> = listOf(13, 14, 15)

    /**
     * Radii in metres, one per entry of slots, by index.
     */
    private val radiiM = doubleArrayOf(40.0, 90.0, 150.0)
    /**
     * Statuses by the same index as slots.
     */
    private val statuses = intArrayOf(Status.VIBING.code, Status.OMW.code, Status.TOILET.code)

    /** A lap takes this long. */
    const val LAP_MS = 300_000L

    @Suppress("UNCHECKED_CAST")
    val enabled: StateFlow<Boolean>
        get() = SyntheticRosterFlag.state as StateFlow<Boolean>

    /** The simulated members at [now] (wall ms) around [venue]'s centre; without a venue they have no position. */
    @JvmStatic
    fun around(now: Long, venue: KeyRing?): List<Peer> = slots.mapIndexed { i, slot ->
        val angle = 2 * PI * ((now + i * LAP_MS / 3) % LAP_MS) / LAP_MS
        // Each member starts a third of a lap (100 s) after the previous one, on its own radius.
        val radius = radiiM[i]
        // Without a venue, lat, lon and locationAt stay 0.
        var lat = 0
        var lon = 0
        var locationAt = 0L
        if (venue != null) {
            // Widened to long before adding. Two E7 longitudes near 180° (1 800 000 000 + 1 790
            // 000 000) would overflow an int sum.
            val centerLat = (venue.latMin.toLong() + venue.latMax) / 2
            val centerLon = (venue.lonMin.toLong() + venue.lonMax) / 2
            // Metres per 1e-7 degree of latitude on a 6 371 km sphere, about 0.0111 m.
            val metresPerE7 = 6_371_000.0 * PI / 180.0 / 1e7
            lat = (centerLat + radius * cos(angle) / metresPerE7).toInt()
            // A degree east shrinks by cos(latitude), so the same metres need more E7 units away
            // from the equator; at 60° twice as many.
            lon = (centerLon + radius * sin(angle) / metresPerE7 / cos(centerLat / 1e7 * PI / 180.0)).toInt()
            locationAt = now
        }
        // Walking away from the start of the lap gets colder, coming back warmer.
        val trend = if (angle < PI) Trend.COLDER else Trend.WARMER
        // Only index 0 carries now and -60.0 in those two fields; i > 0 sets the flag for the
        // other two.
        Peer(
            PeerSnapshot(slot, 0L, 0, i, now, if (i == 0) now else 0L, if (i == 0) -60.0 else null, trend, lat, lon,
                locationAt, i > 0, statuses[i], false, false, false, null, null),
            synthetic = true,
        )
    }
}

/** What a simulated member does, as the synthetic banner lists it. */
data class SyntheticTag(val id: Int, val status: Int, val trend: Trend)

object SyntheticTags {
    /** The tags of the simulated members among [peers] (in their order). */
    @JvmStatic
    fun of(peers: List<Peer>, now: Long): List<SyntheticTag> =
        peers.filter { it.synthetic }.map { SyntheticTag(it.id(), it.intentCode, it.trend) }
}

/** A tag as the banner shows it, e.g. "#14 OMW warmer". */
fun syntheticTagLabel(tag: SyntheticTag): String {
    // A code that matches no Status is shown as "status N".
    val status = Status.values().firstOrNull { it.code == tag.status }?.name ?: "status ${tag.status}"
    return "#${tag.id} $status ${tag.trend.name.lowercase()}"
}

package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The radar's health light: MESHING when every link and status check passes, DEGRADED when one
 * fails, PINGING while we or an unreached member call everyone.
 */
enum class MeshHealth(private val mood: Mood, val label: Int) : MapController {
    /**
     * Each light takes its colour and dot pulse from its Mood.
     */
    MESHING(Mood.CALM, com.agensum.fentatro.R.string.radar_legend_meshing),
    /**
     * label is a string resource id, resolved where the legend is drawn.
     */
    DEGRADED(Mood.AWAY, com.agensum.fentatro.R.string.radar_legend_degraded),
    PINGING(Mood.ALIVE, com.agensum.fentatro.R.string.radar_legend_pinging);

    /** The light's colour. */
    fun color(): Color = mood.color

    /** The pulse of the light's dot. */
    fun mood(): Mood = mood
}

/** The statuses the radar reads from beacons, by their wire codes. */
typealias BroadcastMode = Status

/** How long after our own "on my way" the radar suggests converging on a member (OMW lasts 20 min). */
const val ConvergeWindowMs: Long = 1_200_000L

/** The title bar's end padding, clear of the dock's last icon ripple. */
val HeaderEndPadding = androidx.compose.ui.unit.Dp(4f)

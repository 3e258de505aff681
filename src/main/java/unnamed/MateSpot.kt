package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * One marker of the venue map: a single member or a cluster of members close together on screen.
 * [anchor] is the true screen position, [center] where the marker is drawn (moved aside when it
 * would cover the own marker); [positions] holds each member's own screen position, parallel to
 * [mates].
 */
class MateSpot(val anchor: Offset, val mates: MutableList<Mate>) {
    /**
     * Starts empty and must stay parallel to mates, so add to both together.
     */
    val positions: MutableList<Offset> = ArrayList()
    /**
     * Starts at the anchor and moves only when the marker is pushed aside.
     */
    var center: Offset = anchor

    /** The marker's radius: the 11 px diamond's backdrop, or the cluster octagon's (1.1 px per member, up to 12). */
    val radius: Float
        get() = if (mates.size <= 1) 14f else mates.size.coerceAtMost(12) * 1.1f + 13f
}

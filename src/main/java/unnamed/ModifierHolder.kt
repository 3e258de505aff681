package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A shared policy object chosen by [kind]: kind 23 is the BLE scanner's phase window (which scan
 * phase runs next, see [ScanPhase.next]); kind 24 the shared state of StateHolder2 nodes. Any
 * instance also serves as the plain rectangular shape (Compose's RectangleShape) where a default
 * shape is wanted. The companion picks the scanner's power tier.
 */
class ModifierHolder(@JvmField val kind: Int) : Shape {

    /** The phase the scanner should run next (FLOOR or REACH), from the current one and its run time. */
    fun choosePhase(current: ScanPhase, sinceChangeMs: Long, isolated: Boolean, codedUsable: Boolean, forced: Any?): ScanPhase =
        ScanPhase.next(current, sinceChangeMs, isolated, codedUsable, forced)

    /** Same as [choosePhase]. */
    fun nextPhase(current: ScanPhase, sinceChangeMs: Long, isolated: Boolean, codedUsable: Boolean, forced: Any?): ScanPhase =
        ScanPhase.next(current, sinceChangeMs, isolated, codedUsable, forced)

    /**
     * Every instance draws the same full-size rectangle, whatever its kind, because the outline
     * comes only from RectangleShape.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        RectangleShape.createOutline(size, layoutDirection, density)

    /**
     * kind is the only state an instance holds, so it is all the text shows.
     */
    override fun toString(): String = "ModifierHolder(kind=$kind)"

    /**
     * Both companion functions go through ScanTier.choose, so they always agree for the same
     * arguments.
     */
    companion object {
        /** The scan tier for the distinct senders heard, the current tier and the scanner's flags. */
        @JvmStatic
        fun chooseTier(distinctSenders: Int, current: ScanTier, boost: Boolean, watching: Boolean, lowPower: Boolean): ScanTier =
            ScanTier.choose(distinctSenders, current, boost, watching, lowPower)

        /** Same as [chooseTier]. */
        @JvmStatic
        fun tierFor(distinctSenders: Int, current: ScanTier, boost: Boolean, watching: Boolean, lowPower: Boolean): ScanTier =
            ScanTier.choose(distinctSenders, current, boost, watching, lowPower)
    }
}

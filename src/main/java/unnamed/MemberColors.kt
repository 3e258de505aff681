package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The members' diamond colours: index i (0..15, taken modulo 16) is the identify palette's colour
 * for i, and [names] holds the name of each.
 */
object MemberColors {
    /** Colour names by index: the one table of diamond names, [ModifierCompose.diamondNames]. */
    @JvmField
    val names: Array<String> = ModifierCompose.diamondNames

    /** The packed diamond colour of a member's colour index. */
    @JvmStatic
    fun forIndex(index: Int): Long = IdentifyOverlayUi.palettePick(index)

    /** The colour a member glows in while identifying itself. */
    fun glow(id: Int): Color = Color(forIndex(id).toULong())

    /** The accent of dialogs about a member. */
    fun tint(id: Int): Color = Color(forIndex(id).toULong())
}

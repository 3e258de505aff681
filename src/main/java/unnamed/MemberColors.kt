package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The members' diamond colours: index i (0..15, taken modulo 16) is the identify palette's colour
 * for i, and [names] holds the name of each.
 */
object MemberColors {
    /** Colour names by index, following the palette's hue order (index i has hue 22.5 * (7i mod 16)). */
    @JvmField
    val names: Array<String> = arrayOf(
        "Red", "Mint", "Magenta", "Green", "Violet", "Lime", "Blue", "Vermilion",
        "Cyan", "Rose", "Emerald", "Purple", "Chartreuse", "Indigo", "Amber", "Azure",
    )

    /** The packed diamond colour of a member's colour index. */
    @JvmStatic
    fun forIndex(index: Int): Long = IdentifyOverlayUi.palettePick(index)

    /** The colour a member glows in while identifying itself. */
    fun glow(id: Int): Color = Color(forIndex(id).toULong())

    /** The accent of dialogs about a member. */
    fun tint(id: Int): Color = Color(forIndex(id).toULong())
}

package unnamed

import androidx.compose.ui.graphics.Color

/** Colours derived from a seed (a remembered station's slot): the members' diamond colours. */
object ColorHolder {
    /**
     * The seed is passed to MemberColors.glow unchanged.
     */
    fun colorForSeed(seed: Int): Color = MemberColors.glow(seed)
}

package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes of the app's fixed chrome that scrolling content has to clear. */
object Chrome {
    /** Height of the bottom bar (the radar's dock). */
    val bottomBarHeight: Dp = 64.dp
}

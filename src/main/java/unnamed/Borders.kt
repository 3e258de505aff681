package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Compose's border modifier for Java callers (width in dp, a packed colour). */
object Borders {
    /**
     * The Int width becomes dp. The Long is taken as Compose's packed colour bits, not as an ARGB
     * int.
     */
    @JvmStatic
    fun border(modifier: Modifier?, widthDp: Int, color: Long, shape: Shape): LayoutModifier =
        LayoutModifier.of(LayoutModifier.unwrap(modifier).border(widthDp.dp, Color(color.toULong()), shape))
}

package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection

/** Text style helpers. */
object TextStyles {
    /** The style with its unset attributes given their defaults for the layout direction. */
    @JvmStatic
    fun resolveDefaults(style: TextStyle, direction: LayoutDirectionKind): TextStyle =
        androidx.compose.ui.text.resolveDefaults(style, if (direction == LayoutDirectionKind.Rtl) LayoutDirection.Rtl else LayoutDirection.Ltr)
}

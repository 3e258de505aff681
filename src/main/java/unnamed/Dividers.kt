package unnamed

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Separators of the diagnostics and radar sheets. */
object Dividers {
    /** Material's horizontal rule in its default thickness and colour, in the space of [modifier]. */
    @Composable
    @JvmStatic
    fun Divider(modifier: Modifier) {
        // The app modifier is unwrapped to a Compose Modifier before Material gets it.
        HorizontalDivider(LayoutModifier.unwrap(modifier))
    }

    /** Material's horizontal rule, [thickness] dp thick in [color] (packed). */
    @Composable
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long) {
        // toULong keeps the packed bits, so Color receives the same 64-bit value. The thickness is
        // in dp.
        HorizontalDivider(LayoutModifier.unwrap(modifier), thickness.dp, Color(color.toULong()))
    }

}

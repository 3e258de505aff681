package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Material icons for Java callers. */
object IconSlot {
    /**
     * Icon(painter, contentDescription, modifier, tint); [defaults] is Icon's own mask (bit 2: the
     * modifier, bit 3: the tint take their defaults).
     */
    @JvmStatic
    fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        // With bit 4 set or a null modifier it uses plain Modifier, so a null from Java never
        // reaches Icon.
        val iconModifier = if (defaults and 4 != 0 || modifier == null) Modifier else LayoutModifier.unwrap(modifier)
        val body: @Composable () -> Unit = {
            if (defaults and 8 != 0) {
                Icon(painter, contentDescription, iconModifier)
            } else {
                // The tint holds Color's packed bits, and toULong keeps them without altering the
                // colour.
                Icon(painter, contentDescription, iconModifier, Color(tint.toULong()))
            }
        }
        // At run time a composable lambda takes the composer and a changed int; this runs the body
        // in the caller's composition.
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

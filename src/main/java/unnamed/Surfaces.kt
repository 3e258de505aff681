package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The edges of sheets and overlays: their rule and their back handling. */
object Surfaces {
    /** The rule at the top of a sheet: Material's horizontal divider, [thickness] dp in [color] (packed). */
    @Composable
    @JvmStatic
    fun Fill(modifier: Modifier?, thickness: Float, color: Long) {
        // The colour arrives as a signed long. toULong keeps its 64 bits unchanged as Compose's
        // packed colour.
        HorizontalDivider(LayoutModifier.unwrap(modifier), thickness.dp, Color(color.toULong()))
    }

    /**
     * Back closes the overlay: Compose's BackHandler running [onBack]. The first argument is the
     * compiler's placeholder for BackHandler's defaulted `enabled`, which is true.
     */
    @Composable
    @JvmStatic
    fun surface(enabledPlaceholder: Boolean, onBack: Action) {
        // enabledPlaceholder is not read. The handler is always enabled while this is composed.
        BackHandler(enabled = true) { onBack.invoke() }
    }
}

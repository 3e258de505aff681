package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Material's Icon of a painter in a tint (a packed colour) for Java callers. */
object TintedIcon {
    /**
     * The default Unspecified tint makes Icon draw the painter untinted.
     */
    @JvmStatic
    @Composable
    fun draw(painter: ImagePainter, contentDescription: String?, modifier: Modifier?, tint: Long = Color.Unspecified.value.toLong()) {
        Icon(painter.painter, contentDescription, LayoutModifier.unwrap(modifier), Color(tint.toULong()))
    }
}

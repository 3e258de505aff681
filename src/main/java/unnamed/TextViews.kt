package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Plain texts of the diagnostics. */
object TextViews {
    /** A text in a packed colour and one of the app's type styles. */
    @JvmStatic
    @Composable
    fun StyledText(text: String, color: Long, style: TextStyleHolder) {
        // The long is taken bit for bit as Compose's packed Color value, the form ThemeColors
        // stores.
        Text(text, color = Color(color.toULong()), style = style.value)
    }
}

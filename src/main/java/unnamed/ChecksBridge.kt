package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Kotlin side of [Checks]: Compose calls whose JVM names or shapes Java cannot write. */
object ChecksBridge {
    /** The packed Compose colour as an sRGB ARGB int (converting from its colour space if needed). */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /** The content laid out in a Box that takes the modifier. */
    @JvmStatic
    @Composable
    fun layoutContent(modifier: Modifier, content: @Composable () -> Unit) {
        // The content starts at the box's top start, and the box wraps it unless the modifier sets
        // a size.
        Box(modifier) { content() }
    }
}

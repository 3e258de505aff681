package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/** Material3's text field Decoration: content drawn in a content colour, and in a text style when one is given. */
object ContentDecoration {
    @Composable
    @JvmStatic
    fun provide(contentColor: Long, typography: TextStyleHolder?, content: ComposeFunction2) {
        // Color(ULong) reads the long as packed colour bits, not an ARGB int. toULong keeps the
        // bits as they are.
        CompositionLocalProvider(LocalContentColor provides Color(contentColor.toULong())) {
            if (typography != null) {
                // The style wraps only the content; the colour applies with or without a style.
                ProvideTextStyle(typography.value) { content.invoke(currentComposer, 0) }
            } else {
                content.invoke(currentComposer, 0)
            }
        }
    }
}

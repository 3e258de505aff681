package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle

/** Text styles of the radar's overlay and rows: the theme's body and label styles. */
object RgTypography {
    /**
     * These read MaterialTheme where they are called. So they work only in composition and follow
     * the nearest theme.
     */
    val BodySmall: TextStyle
        @Composable @ReadOnlyComposable get() = MaterialTheme.typography.bodySmall
    val BodyMedium: TextStyle
        @Composable @ReadOnlyComposable get() = MaterialTheme.typography.bodyMedium
    val LabelSmall: TextStyle
        @Composable @ReadOnlyComposable get() = MaterialTheme.typography.labelSmall
}

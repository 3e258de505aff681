/*
 * Sets up the app's dark Material 3 theme from a fixed colour scheme built from ThemeColors, a
 * remembered AppTypography and the default text colour. Provide wraps content in MaterialTheme,
 * then supplies the app's own typography local and content colour. Material components and the
 * app's own text thus read styles from the same typography instance.
 */
package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontFamily

/** The app's dark theme: Material colours from [ThemeColors], the app's typography, and its font. */
object AppTheme {
    /** The font of the sonar's labels. */
    @JvmField
    val font: FontFace = FontFace(FontFamily.SansSerif)

    /**
     * Color(ULong) takes the packed 64-bit value as is, so each ThemeColors long must already be
     * in Compose's packed form; toULong only reinterprets the bits.
     */
    private fun c(packed: Long): Color = Color(packed.toULong())

    /**
     * Built once with the object; only these roles are set, and darkColorScheme's defaults fill
     * every other role.
     */
    private val colorScheme = darkColorScheme(
        primary = c(ThemeColors.primary),
        onPrimary = c(ThemeColors.background),
        secondary = c(ThemeColors.highlight),
        onSecondary = c(ThemeColors.onHighlight),
        tertiary = c(ThemeColors.good),
        onTertiary = c(ThemeColors.background),
        background = c(ThemeColors.background),
        onBackground = c(ThemeColors.onBackground),
        surface = c(ThemeColors.surface),
        onSurface = c(ThemeColors.onSurface),
        surfaceVariant = c(ThemeColors.cardBackground),
        onSurfaceVariant = c(ThemeColors.textSecondary),
        outline = c(ThemeColors.outline),
        outlineVariant = c(ThemeColors.divider),
        error = c(ThemeColors.error),
        onError = c(ThemeColors.background),
    )

    /** Shows [content] in the app's theme. */
    @Composable
    @JvmStatic
    fun Provide(content: @Composable () -> Unit) {
        // remember keeps one AppTypography for this call site, so a recomposition reuses it
        // instead of building a new one.
        val typography = remember { AppTypography() }
        MaterialTheme(colorScheme = colorScheme, typography = typography.material) {
            // Inside MaterialTheme, so content sees these values; LocalTypography gets the same
            // instance whose material styles the theme uses.
            CompositionLocalProvider(
                LocalTypography.local provides typography,
                LocalContentColor provides c(ThemeColors.text),
                content = content,
            )
        }
    }

    /** The user's text scale (the density's font scale). */
    @Composable
    fun uiScale(): Float = LocalDensity.current.fontScale
}

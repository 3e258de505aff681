package unnamed

import androidx.compose.ui.graphics.Color

/** The colours of the radar's compass toggle, download overlay and member rows (the app's palette). */
object RgColors {
    /**
     * Each value must be a packed Compose colour long, not an ARGB int. Its bits become the
     * Color's value unchanged.
     */
    private fun c(packed: Long) = Color(packed.toULong())

    /**
     * These are getters, so each read packs the current ThemeColors value.
     */
    val Surface: Color get() = c(ThemeColors.surface)
    val SurfaceSecondary: Color get() = c(ThemeColors.rowBackground)
    val PrimaryAction: Color get() = c(ThemeColors.accent)
    val PressedState: Color get() = c(ThemeColors.steel)
    val OnSurfacePrimary: Color get() = c(ThemeColors.textPrimary)
    val OnSurfaceSecondary: Color get() = c(ThemeColors.textSecondary)
    val OnSurfaceTertiary: Color get() = c(ThemeColors.textMuted)
    val Border: Color get() = c(ThemeColors.outline)
}

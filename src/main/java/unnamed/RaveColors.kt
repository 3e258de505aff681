package unnamed

import androidx.compose.ui.graphics.Color

/** The radar screen's colours, as Compose colours of the app's palette (ThemeColors). */
object RaveColors {
    private fun c(packed: Long) = Color(packed.toULong())

    /**
     * Getters, not stored values: each access builds the colour again from ThemeColors.
     */
    val accent: Color get() = c(ThemeColors.accent)
    val muted: Color get() = c(ThemeColors.muted)
    val danger: Color get() = c(ThemeColors.destructive)
    val alert: Color get() = c(ThemeColors.alert)
    val warning: Color get() = c(ThemeColors.warning)
    /** Informational notices (relay-only, solo mission, repeaters). */
    val info: Color get() = c(ThemeColors.relay)
    /** Calling everyone (summon) and finale calls. */
    val summon: Color get() = c(ThemeColors.badge)
    val panel: Color get() = c(ThemeColors.panel)
    val highlight: Color get() = c(ThemeColors.highlight)
    val text: Color get() = c(ThemeColors.text)
    val good: Color get() = c(ThemeColors.good)
}

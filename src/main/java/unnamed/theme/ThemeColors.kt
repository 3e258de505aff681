package unnamed.theme

import androidx.compose.ui.graphics.Color

/**
 * The Color view of [unnamed.ThemeColors] for Kotlin composables: each member is the same packed
 * value as the Java field of that name.
 */
object ThemeColors {
    /**
     * Compose's Color wraps 64 unsigned bits; the Java fields hold those same bits as a signed
     * Long, and toULong keeps every bit.
     */
    private fun c(packed: Long): Color = Color(packed.toULong())

    /**
     * Each member is a getter, not a stored value, so every read goes back to the Java field.
     */
    val background: Color get() = c(unnamed.ThemeColors.background)
    val panel: Color get() = c(unnamed.ThemeColors.panel)
    val rowBackground: Color get() = c(unnamed.ThemeColors.rowBackground)
    val Surface: Color get() = c(unnamed.ThemeColors.Surface)
    val toggleFill: Color get() = c(unnamed.ThemeColors.toggleFill)
    val heading: Color get() = c(unnamed.ThemeColors.heading)
    val text: Color get() = c(unnamed.ThemeColors.text)
    val textPrimary: Color get() = c(unnamed.ThemeColors.textPrimary)
    /**
     * textPrimary and TextPrimary would both compile to getTextPrimary and clash on the JVM; this
     * getter gets its own name.
     */
    @get:JvmName("getTextPrimaryCapital")
    val TextPrimary: Color get() = c(unnamed.ThemeColors.TextPrimary)
    val textSecondary: Color get() = c(unnamed.ThemeColors.textSecondary)
    /**
     * The same getter clash as TextPrimary, with textSecondary.
     */
    @get:JvmName("getTextSecondaryCapital")
    val TextSecondary: Color get() = c(unnamed.ThemeColors.TextSecondary)
    val caption: Color get() = c(unnamed.ThemeColors.caption)
    val textMuted: Color get() = c(unnamed.ThemeColors.textMuted)
    val steady: Color get() = c(unnamed.ThemeColors.steady)
    val steel: Color get() = c(unnamed.ThemeColors.steel)
    val accent: Color get() = c(unnamed.ThemeColors.accent)
    val colder: Color get() = c(unnamed.ThemeColors.colder)
    val warmer: Color get() = c(unnamed.ThemeColors.warmer)
    val badge: Color get() = c(unnamed.ThemeColors.badge)
}

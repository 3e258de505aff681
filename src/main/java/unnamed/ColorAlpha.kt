package unnamed

import androidx.compose.ui.graphics.Color

/**
 * A boxed Compose colour ([value] is the packed Color) as kept in lists and saved state, with
 * Color operations on packed values for Java callers.
 */
class ColorAlpha(@JvmField val value: Long) {

    /**
     * Equal by packed value alone, matching hashCode, so two boxes of one colour match as keys.
     */
    override fun equals(other: Any?): Boolean = other is ColorAlpha && other.value == value

    override fun hashCode(): Int = value.hashCode()

    /**
     * Prints Compose's description of the colour, not the raw long.
     */
    override fun toString(): String = describe(value)

    companion object {
        /** The app's accent, for the onboarding drawings. */
        @JvmField val accent: Long = ThemeColors.accent

        /** Black: the ground of the identify overlay, under the pulsing colour. */
        @JvmField val base: Long = Color.Black.value.toLong()

        /** Black: the label colour on a solid (filled) identify colour. */
        @JvmField val solid: Long = Color.Black.value.toLong()

        /** Color.Unspecified: no colour chosen, the default of a ripple configuration. */
        @JvmField val defaultColor: Long = Color.Unspecified.value.toLong()

        // Long to ULong keeps every bit, so a negative long is still a valid packed colour.
        private fun color(packed: Long): Color = Color(packed.toULong())

        @JvmStatic fun withAlpha(packed: Long, alpha: Float): Long =
            color(packed).copy(alpha = alpha).value.toLong()

        @JvmStatic fun red(packed: Long): Float = color(packed).red

        @JvmStatic fun green(packed: Long): Float = color(packed).green

        @JvmStatic fun blue(packed: Long): Float = color(packed).blue

        // Color equality is on the packed bits, so this agrees with a == b.
        @JvmStatic fun sameColor(a: Long, b: Long): Boolean = color(a) == color(b)

        @JvmStatic fun describe(packed: Long): String = color(packed).toString()
    }
}

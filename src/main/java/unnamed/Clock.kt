package unnamed

import androidx.compose.ui.graphics.Color

/**
 * A boxed Compose colour: [value] is the packed Color (as Java code holds colours in a long). The
 * companion's members are Color operations on packed values for Java callers.
 */
class Clock(@JvmField val value: Long) {

    /**
     * Compares the packed long, the same test Compose's own Color equality makes.
     */
    override fun equals(other: Any?): Boolean = other is Clock && other.value == value

    /**
     * Agrees with equals: equal packed values give equal hashes.
     */
    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = describe(value)

    companion object {
        /** Color.Unspecified. */
        @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

        /** Color.Black, the base of the pressed/hovered indication. */
        @JvmField val BASE_COLOR: Long = Color.Black.value.toLong()

        /** Color.Transparent. */
        @JvmField val defaultColor: Long = Color.Transparent.value.toLong()

        /** Seeds read before a colour hash; they do not change the hash. */
        const val hashSeed: Int = 0
        // These stay 0 and take no part in any hash.
        const val stable: Int = 0
        const val seed: Int = 0

        // The long is reinterpreted bit for bit as the ULong that Color wraps, so nothing is lost.
        private fun color(packed: Long): Color = Color(packed.toULong())

        /** Whether two packed colours are the same colour. */
        @JvmStatic fun equalsValue(a: Long, b: Long): Boolean = color(a) == color(b)

        // Same test as equalsValue.
        @JvmStatic fun isEqual(a: Long, b: Long): Boolean = color(a) == color(b)

        /** The colour with its alpha replaced. */
        @JvmStatic fun withAlpha(packed: Long, alpha: Float): Long =
            color(packed).copy(alpha = alpha).value.toLong()

        // copyAlpha and copyWithAlpha are aliases of withAlpha.
        @JvmStatic fun copyAlpha(packed: Long, alpha: Float): Long = withAlpha(packed, alpha)

        @JvmStatic fun copyWithAlpha(packed: Long, alpha: Float): Long = withAlpha(packed, alpha)

        // Alpha runs from 0 to 1. The channels below are in the colour's own space, which is 0 to
        // 1 for sRGB.
        @JvmStatic fun alphaOf(packed: Long): Float = color(packed).alpha

        @JvmStatic fun red(packed: Long): Float = color(packed).red

        @JvmStatic fun green(packed: Long): Float = color(packed).green

        @JvmStatic fun blue(packed: Long): Float = color(packed).blue

        /** Color's own text form, e.g. "Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)". */
        @JvmStatic fun describe(packed: Long): String = color(packed).toString()
    }
}

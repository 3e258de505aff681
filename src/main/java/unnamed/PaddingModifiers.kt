package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Compose's padding functions (PaddingKt) for the app's code, returning the real modifier as
 * the app's [LayoutModifier]. A set bit of a mask means that parameter takes its default, 0.dp.
 */
object PaddingModifiers {
    /**
     * Unwraps the app's modifier so Compose's padding chains onto the real one.
     */
    private fun real(modifier: Modifier?): Modifier = LayoutModifier.unwrap(modifier)

    /**
     * Bit n of the mask stands for the n-th parameter. For example, mask 0b0101 zeroes the first
     * and third.
     */
    private fun orZero(value: Float, mask: Int, bit: Int): Dp = if (mask and (1 shl bit) != 0) Dp(0f) else Dp(value)

    /**
     * PaddingValues(start, top, end, bottom) for content padding, as the app's ContentPadding (an
     * interface over PaddingValues); the app's calls leave out the end argument (bit 2 of the mask,
     * always the default 0.dp).
     */
    @JvmStatic
    fun paddingValues(start: Float, top: Float, bottom: Float, mask: Int): ContentPadding {
        // End is always 0.dp here, and bit 2 of the mask is never read.
        val values = PaddingValues(orZero(start, mask, 0), orZero(top, mask, 1), Dp(0f), orZero(bottom, mask, 3))
        // Every padding query goes to values. toString is overridden so logs show the values, not
        // the anonymous wrapper.
        return object : ContentPadding, PaddingValues by values {
            override fun toString(): String = values.toString()
        }
    }

    /** padding(all). */
    @JvmStatic
    fun padding(modifier: Modifier?, all: Float): LayoutModifier = LayoutModifier.of(real(modifier).padding(Dp(all)))

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun padding(modifier: Modifier?, horizontal: Float, vertical: Float): LayoutModifier =
        LayoutModifier.of(real(modifier).padding(Dp(horizontal), Dp(vertical)))

    /** padding(horizontal, vertical) with defaults. */
    @JvmStatic
    fun padding(modifier: Modifier?, horizontal: Float, vertical: Float, mask: Int): LayoutModifier =
        LayoutModifier.of(real(modifier).padding(orZero(horizontal, mask, 0), orZero(vertical, mask, 1)))

    /** padding(start, top, end, bottom) with defaults. */
    @JvmStatic
    fun padding(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): LayoutModifier =
        LayoutModifier.of(
            real(modifier).padding(orZero(start, mask, 0), orZero(top, mask, 1), orZero(end, mask, 2), orZero(bottom, mask, 3)),
        )
}

package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Compose's size modifiers (SizeKt) for the app's code: the whole-axis fill elements and the
 * Dp size functions, each returning the real modifier as the app's [LayoutModifier].
 */
object SizeModifiers {
    /** fillMaxWidth(). */
    @JvmField
    val fillMaxWidth = FillElement(FillElement.WIDTH, 1.0f)

    /** fillMaxHeight(). */
    @JvmField
    val fillMaxHeight = FillElement(FillElement.HEIGHT, 1.0f)

    /** fillMaxSize(). */
    @JvmField
    val fillMaxSize = FillElement(FillElement.BOTH, 1.0f)

    /**
     * Every function here unwraps the incoming modifier, chains the Compose size modifier onto it
     * and wraps the result again with LayoutModifier.of. Dp values arrive as plain floats. Mask
     * bits count from 0 in parameter order, and a set bit ignores the number passed. For sizeIn,
     * mask 0b1010 leaves minHeight and maxHeight unspecified while minWidth and maxWidth take the
     * given values. For heightIn, mask 2 leaves the top open.
     */
    private fun real(modifier: Modifier?): Modifier = LayoutModifier.unwrap(modifier)

    /** Bit [bit] of [mask] set means the parameter takes its default, an unspecified Dp. */
    private fun orUnspecified(value: Float, mask: Int, bit: Int): Dp =
        if (mask and (1 shl bit) != 0) Dp.Unspecified else Dp(value)

    /** height(height). */
    @JvmStatic
    fun height(modifier: Modifier?, height: Float): LayoutModifier =
        LayoutModifier.of(real(modifier).height(Dp(height)))

    /** heightIn(min, max); [mask] marks the bounds left at their default (unspecified). */
    @JvmStatic
    fun heightIn(modifier: Modifier?, min: Float, max: Float, mask: Int): LayoutModifier =
        LayoutModifier.of(real(modifier).heightIn(orUnspecified(min, mask, 0), orUnspecified(max, mask, 1)))

    /** requiredSize(size). */
    @JvmStatic
    fun requiredSize(modifier: Modifier?, size: Float): LayoutModifier =
        LayoutModifier.of(real(modifier).requiredSize(Dp(size)))

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight); [mask] marks the bounds left at their default. */
    @JvmStatic
    fun sizeIn(modifier: Modifier?, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): LayoutModifier =
        LayoutModifier.of(
            real(modifier).sizeIn(
                orUnspecified(minWidth, mask, 0),
                orUnspecified(minHeight, mask, 1),
                orUnspecified(maxWidth, mask, 2),
                orUnspecified(maxHeight, mask, 3),
            ),
        )

    /** size(size). */
    @JvmStatic
    fun size(modifier: Modifier?, size: Float): LayoutModifier =
        LayoutModifier.of(real(modifier).size(Dp(size)))

    /** width(width). */
    @JvmStatic
    fun width(modifier: Modifier?, width: Float): LayoutModifier =
        LayoutModifier.of(real(modifier).width(Dp(width)))

    /** requiredWidth(width). */
    @JvmStatic
    fun requiredWidth(modifier: Modifier?, width: Float): LayoutModifier =
        LayoutModifier.of(real(modifier).requiredWidth(Dp(width)))
}

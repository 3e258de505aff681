package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Compose's background and click modifiers for the app's code, returning the real modifier as
 * the app's [LayoutModifier]. A set bit of a mask means that parameter takes its default.
 */
object FoundationModifiers {
    /**
     * The incoming chain is turned into the real Compose chain, so that real modifiers can be
     * appended to it.
     */
    private fun real(modifier: Modifier?): Modifier = LayoutModifier.unwrap(modifier)

    /** background(brush) over the whole bounds, fully opaque. */
    @JvmStatic
    fun background(modifier: Modifier?, brush: Brush): LayoutModifier =
        LayoutModifier.of(real(modifier).background(brush, RectangleShape, 1.0f))

    /** background(color, shape); the colour is the packed Compose colour. */
    @JvmStatic
    fun background(modifier: Modifier?, color: Long, shape: Shape): LayoutModifier =
        LayoutModifier.of(real(modifier).background(Color(color.toULong()), shape))

    /** clickable(enabled, onClickLabel, onClick); bit 0 = enabled (default true), bit 1 = label (default none). */
    @JvmStatic
    fun clickable(modifier: Modifier?, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): LayoutModifier =
        LayoutModifier.of(
            real(modifier).clickable(
                enabled = if (mask and 1 != 0) true else enabled,
                onClickLabel = if (mask and 2 != 0) null else onClickLabel,
                onClick = { onClick.invoke() },
            ),
        )

    /**
     * combinedClickable(enabled, onLongClick, onClick); bit 0 = enabled (default true), bit 4 =
     * onLongClick (default none), the other bits are the label, role and double-click defaults.
     */
    @JvmStatic
    fun combinedClickable(modifier: Modifier?, enabled: Boolean, onLongClick: Function0<*>?, onClick: Function0<*>, mask: Int): LayoutModifier {
        // Either bit 16 or a null onLongClick means there is no long-click handler. For example,
        // mask 17 sets bits 0 and 4, so enabled becomes true and there is no long click, whatever
        // was passed in.
        val longClick: (() -> Unit)? = if (mask and 16 != 0 || onLongClick == null) null else ({ onLongClick.invoke() })
        // The other mask bits are not read here, so the label, role and double-click settings keep
        // Compose's defaults.
        return LayoutModifier.of(
            real(modifier).combinedClickable(
                enabled = if (mask and 1 != 0) true else enabled,
                onLongClick = longClick,
                onClick = { onClick.invoke() },
            ),
        )
    }
}

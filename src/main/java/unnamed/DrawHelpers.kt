package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.drawText

/** The compass's text and centre drawing, and pairs of signs for its corner brackets. */
object DrawHelpers {
    /**
     * Same layout as the bridge's offset: x float bits high, y float bits low.
     */
    private fun offset(packed: Long) =
        Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xFFFFFFFFL).toInt()))

    /**
     * drawText(layout, color, topLeft) with Compose's defaults mask: bit 1 set keeps the text's own
     * colour.
     */
    @JvmStatic
    fun drawText(scope: DrawContextInfo, text: MeasuredText, color: Long, topLeft: Long, mask: Int) {
        // Unspecified makes drawText use the colour in the layout's own style. For example, mask 3
        // keeps the text colour, while mask 1 applies color.
        val tint = if (mask and 2 != 0) Color.Unspecified else Color(color.toULong())
        scope.scope.drawText(text.result, tint, offset(topLeft))
    }

    /** The "you are here" cross: four short ticks just outside the centre marker. */
    @JvmStatic
    fun drawCenterIcon(scope: DrawContextInfo, center: Long, radius: Float) {
        val c = offset(center)
        // The heading theme colour at 60% alpha, whatever alpha the theme colour had.
        val color = Color(ThemeColors.heading.toULong()).copy(alpha = 0.6f)
        for (dir in listOf(Offset(0f, -1f), Offset(1f, 0f), Offset(0f, 1f), Offset(-1f, 0f))) {
            // Each tick runs from radius to radius + 5 px along its direction and is 1.5 px wide;
            // the directions are up, right, down and left.
            scope.scope.drawLine(color, c + dir * radius, c + dir * (radius + 5f), 1.5f)
        }
    }

    @JvmStatic
    fun pairOf(first: Any?, second: Any?): PairValue = PairValue(first, second)
}

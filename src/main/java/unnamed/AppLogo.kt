package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.theme.ThemeColors
import kotlin.math.cos
import kotlin.math.sin

/** The logo's size: smaller on short screens, so the welcome screen's buttons stay in view. */
@Composable
fun logoSize(): Dp = if (LocalConfiguration.current.screenHeightDp < 640) 72.dp else 96.dp

/**
 * The app's mark: the octagon of the venue with the radar's rings and its centre dot, in the
 * accent colour; [size] sets the stroke widths.
 */
@Composable
fun AppLogo(modifier: Modifier, size: Dp) {
    val accent = ThemeColors.accent
    Canvas(modifier) {
        // this.size is the canvas's size in pixels; plain size is the dp parameter. The radius
        // fits within the shorter side.
        val radius = this.size.minDimension / 2f
        // The stroke is one fortieth of the logo size, at least one pixel. At 96 dp that is 2.4
        // dp, and the octagon draws it at 3.6 dp.
        val stroke = (size / 40f).toPx().coerceAtLeast(1f)
        val octagon = Path().apply {
            for (step in 0 until 8) {
                // The π/8 offset puts step 0 at 22.5°, so the octagon has flat edges at the top,
                // bottom and sides rather than corners.
                val angle = step * Math.PI / 4 + Math.PI / 8
                val point = Offset(center.x + (cos(angle) * radius).toFloat(), center.y + (sin(angle) * radius).toFloat())
                if (step == 0) moveTo(point.x, point.y) else lineTo(point.x, point.y)
            }
            close()
        }
        drawPath(octagon, accent, style = Stroke(width = stroke * 1.5f))
        // The rings sit at 62% and 34% of the radius. The outer ring is more opaque.
        drawCircle(accent.copy(alpha = 0.7f), radius * 0.62f, center, style = Stroke(width = stroke))
        drawCircle(accent.copy(alpha = 0.4f), radius * 0.34f, center, style = Stroke(width = stroke))
        // Filled centre dot, 9% of the radius.
        drawCircle(accent, radius * 0.09f, center)
    }
}

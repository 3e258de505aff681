package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Gradient brushes of the app's backgrounds. */
object Brushes {
    /** A top-to-bottom gradient through the colour stops (position 0..1, colour). */
    @JvmStatic
    fun fromStops(stops: Array<kotlin.Pair<Float, PackedColor>>): Brush =
        Brush.verticalGradient(*Array(stops.size) { stops[it].first to Color(stops[it].second.value.toULong()) })
}

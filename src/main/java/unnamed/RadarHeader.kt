package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The radar pane's corner title: the north rose for the heading ([bearing], null points up) with the orientation note under it. */
object RadarHeader {
    /**
     * The nullable modifier goes through LayoutModifier.unwrap; bearing and title pass on
     * unchanged.
     */
    @JvmStatic
    @Composable
    fun draw(bearing: Float?, title: String?, modifier: Modifier?) {
        CompassRose(bearing, title, LayoutModifier.unwrap(modifier))
    }
}

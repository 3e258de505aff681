package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing of the radar and onboarding screens. The Dp members serve Kotlin composables; the
 * float fields (dp values) serve the Java radar layout.
 */
object Spacing {
    val tiny: Dp = 4.dp
    val small: Dp = 8.dp
    val dockGap: Dp = 12.dp
    val medium: Dp = 16.dp
    val screen: Dp = 16.dp
    val large: Dp = 24.dp
    val xLarge: Dp = 32.dp
    val bannerMinHeight: Dp = 48.dp
    val controlBarHeight: Dp = 56.dp

    /** The smallest top inset of the radar panel, in dp. */
    @JvmField val minInset: Float = 16f

    /** The gap between the radar panel and the list, in dp. */
    @JvmField val gap: Float = 12f

    /** The bottom padding of the radar list's trailer, in dp. */
    @JvmField val padding: Float = 16f
}

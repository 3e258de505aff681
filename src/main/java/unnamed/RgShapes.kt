package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Shapes of the radar's cards and pills. */
object RgShapes {
    val Card: Shape = RoundedCornerShape(12.dp)
    /**
     * 50 is a percent of the shorter side, so the ends are fully round.
     */
    val Pill: Shape = RoundedCornerShape(50)
}

package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Kotlin side of [Brush2]: Compose calls whose JVM names Java cannot write. */
object Brush2Bridge {
    /** modifier.border(widthDp.dp, color, shape). */
    @JvmStatic
    fun border(modifier: Modifier, widthDp: Float, color: Long, shape: Shape): Modifier =
        modifier.border(widthDp.dp, Color(color.toULong()), shape)
}

package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Shapes of badges and cards. */
object Shapes {
    /** A rounded rectangle with corners of [cornerDp] dp. */
    @JvmStatic
    fun rounded(cornerDp: Float): ShapeBrush = ShapeBrush(RoundedCornerShape(cornerDp.dp))
}

package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Shapes of dots and cards. */
object ShapeHolder {
    /** A circle (Compose's CircleShape). */
    @JvmField
    val circle: ShapeBrush = ShapeBrush(CircleShape)

    /** A rounded rectangle with corners of [cornerDp] dp. */
    @JvmStatic
    fun rounded(cornerDp: Float): ShapeBrush = ShapeBrush(RoundedCornerShape(cornerDp.dp))
}

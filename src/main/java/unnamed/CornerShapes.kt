package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The radar's shapes: a circle, and rectangles with rounded corners. */
object CornerShapes {
    /**
     * One shared instance. CircleShape rounds each corner by 50%, so it is a circle only on square
     * bounds.
     */
    @JvmField
    val circle = CornerShape(CircleShape)

    /** A rectangle with corners of [cornerDp] dp. */
    @JvmStatic
    fun rounded(cornerDp: Int) = CornerShape(RoundedCornerShape(cornerDp.dp))
}

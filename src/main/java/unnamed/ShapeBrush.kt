package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A shape of the app's panels and dialogs (a rounded rectangle), usable wherever Compose takes a Shape. */
class ShapeBrush(@JvmField val shape: Shape) : Shape by shape {

    /** A rounded rectangle with corners of [cornerDp] dp. */
    constructor(cornerDp: Float) : this(RoundedCornerShape(cornerDp.dp))

    /**
     * Equality and hash follow the wrapped shape. A ShapeBrush never equals the bare shape it
     * wraps.
     */
    override fun equals(other: Any?): Boolean = other is ShapeBrush && other.shape == shape

    override fun hashCode(): Int = shape.hashCode()

    override fun toString(): String = shape.toString()

    companion object {
        /** The corner radius of the radar's floating panels. */
        val cornerRadius: Dp = 12.dp
    }
}

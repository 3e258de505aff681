package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/** Compose's Arrangement.spacedBy(space): children packed at the start with [space] Dp between them. */
class SpacedArrangement(@JvmField val space: Float) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(Dp(space)),
    VerticalArrangement,
    HorizontalArrangement {

    /**
     * Equality and hash follow space only, so two instances with one spacing count as the same
     * arrangement.
     */
    override fun equals(other: Any?): Boolean = other is SpacedArrangement && other.space == space

    override fun hashCode(): Int = space.hashCode()

    /**
     * space is in dp, so 8f prints "Arrangement#spacedBy(8.0.dp)".
     */
    override fun toString(): String = "Arrangement#spacedBy($space.dp)"
}

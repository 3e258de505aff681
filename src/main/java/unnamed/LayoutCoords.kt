package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/** Compose's LayoutCoordinates, with its position conversion on packed offsets for Java callers. */
interface LayoutCoords : LayoutCoordinates {
    /** The packed offset [relativeToLocal] converted to the root's coordinates. */
    fun localToRoot(relativeToLocal: Long): Long =
        localToRoot(offset(relativeToLocal)).packedValue

    /** The packed position [relativeToSource] in [source] converted to this layout's coordinates. */
    fun localPositionOf(source: LayoutCoordinates, relativeToSource: Long): Long =
        localPositionOf(source, offset(relativeToSource)).packedValue

    /**
     * A packed offset holds x's float bits in the high 32 bits and y's in the low 32, as
     * Offset.packedValue does. For example, x = 1f and y = 0f pack to 0x3F800000_00000000.
     */
    private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}

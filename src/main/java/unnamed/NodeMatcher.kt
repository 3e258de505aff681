/*
 * Tests whether a packed position lies inside an attached modifier node's layout bounds in root
 * coordinates, answering false when the node or its coordinates are detached.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.requireLayoutCoordinates

/** Whether an attached node's bounds in the root hold a position (packed Offset). */
object NodeMatcher {
    @JvmStatic
    fun matches(node: Modifier.Node, position: Long): Boolean {
        if (!node.isAttached) return false
        val coordinates = node.requireLayoutCoordinates()
        if (!coordinates.isAttached) return false
        val topLeft = coordinates.positionInRoot()
        // The position packs x's float bits in the high 32 bits and y's in the low 32; both edges
        // count as inside.
        val x = Float.fromBits((position shr 32).toInt())
        val y = Float.fromBits(position.toInt())
        return x >= topLeft.x && x <= topLeft.x + coordinates.size.width && y >= topLeft.y && y <= topLeft.y + coordinates.size.height
    }
}

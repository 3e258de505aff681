package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

/** A node's coordinator as the copied code reads it: its measured size (packed IntSize). */
class NodeCoordinator(@JvmField val measuredSize: Long) {
    companion object {
        /**
         * Width goes in the high 32 bits and height in the low 32. For example, 100×50 packs to
         * 0x0000006400000032.
         */
        @JvmStatic
        fun of(coordinates: LayoutCoordinates): NodeCoordinator =
            NodeCoordinator((coordinates.size.width.toLong() shl 32) or (coordinates.size.height.toLong() and 0xFFFFFFFFL))
    }
}

package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext

/** A Compose DrawContext as the transform code uses it: its canvas and its size as a packed long. */
class DrawingContext(@JvmField val context: DrawContext) {
    fun canvas(): Canvas = context.canvas

    /** Width float bits high, height low. */
    fun size(): Long = context.size.packedValue

    fun setSize(packed: Long) {
        // Inverse of size(): setSize(size()) sets the same Size back.
        context.size = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xFFFFFFFFL).toInt()))
    }
}

package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/** A drawable resource's painter as the status sheet's icons take it; it draws the real painter. */
class IconPainter(@JvmField val painter: Painter) : Painter() {
    override val intrinsicSize: Size
        get() = painter.intrinsicSize

    override fun DrawScope.onDraw() {
        // Draws the wrapped painter to fill this draw scope, so any size the layout gives this
        // painter applies to it.
        with(painter) { draw(size) }
    }
}

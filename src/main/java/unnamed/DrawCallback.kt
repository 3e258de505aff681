package unnamed

import androidx.compose.ui.graphics.drawscope.scale

/** Draws a selection handle after the content while [iconVisible] gives true; the left handle is mirrored. */
class DrawCallback(
    @JvmField val iconVisible: EpochClock,
    @JvmField val isLeft: Boolean,
    @JvmField val image: ImageBitmap,
    @JvmField val filter: ColorFilter,
) : Mapper {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as DrawScope
        // The content is drawn first so the handle image lies over it.
        scope.drawContent()
        // Comparing with == true also treats a null result as hidden.
        if (iconVisible.invoke() == true) {
            // scale(-1, 1) about the centre of the draw area mirrors the image horizontally in
            // place.
            if (isLeft) scope.scope.scale(-1f, 1f) { scope.drawImage(image, filter) } else scope.drawImage(image, filter)
        }
        return Unit
    }
}

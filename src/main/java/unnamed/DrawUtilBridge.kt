/*
 * Exposes Compose's Constraints.fitPrioritizingWidth to Java and composes the text-selection
 * handle. The handle is a 25 by 25 dp Spacer whose drawWithCache block builds a tinted mask image
 * through DrawUtil.buildImage, then draws it over the content when the visibility lambda returns
 * true.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/** Kotlin side of [DrawUtil]: Compose calls Java cannot name, and the selection handle composable. */
object DrawUtilBridge {
    /** Constraints.fitPrioritizingWidth, packed. */
    @JvmStatic
    @JvmName("fitPrioritizingWidth")
    fun fitPrioritizingWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Constraints =
        Constraints.fitPrioritizingWidth(minWidth, maxWidth, minHeight, maxHeight)

    /** The selection handle (25 x 25 dp) drawn while [iconVisible] gives true. */
    @JvmStatic
    @Composable
    fun selectionHandle(iconVisible: () -> Any?, modifier: Modifier, isStart: Boolean) {
        // Read during composition because a CompositionLocal cannot be read inside the draw
        // lambdas.
        val handleColor = LocalTextSelectionColors.current.handleColor
        Spacer(
            modifier.size(25.dp, 25.dp).drawWithCache {
                // A 50 px wide handle gives radius 25, and buildImage makes a 50 by 50 bitmap.
                val radius = size.width / 2f
                // Cached work runs again only when the size or a state it reads changes, not on
                // every frame.
                val image = DrawUtil.buildImage(DrawScope2(), radius).bitmap.asImageBitmap()
                val filter = ColorFilter.tint(handleColor)
                onDrawWithContent {
                    drawContent()
                    // Null or any non-Boolean result hides the handle.
                    if (iconVisible() == true) {
                        if (isStart) {
                            // The start handle points right-to-left: the image turned a quarter.
                            rotate(90f, Offset(radius, radius)) { drawImage(image, colorFilter = filter) }
                        } else {
                            // The end handle draws the mask as built.
                            drawImage(image, colorFilter = filter)
                        }
                    }
                }
            },
        )
    }
}

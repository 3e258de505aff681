package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp

/** Kotlin side of [ModifierCompose]: the calls whose JVM names Java cannot write. */
object ModifierComposeBridge {
    /**
     * The colour comes in as Compose's packed colour bits and is reinterpreted as the ULong that
     * Color wraps. The width is in dp.
     */
    @JvmStatic
    fun borderStroke(color: Long, width: Float): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))

    @JvmStatic
    fun transformToScreen(coordinates: LayoutCoordinates, matrix: FloatArray) {
        // Matrix wraps the given array, so the screen transform is written back into matrix
        // itself.
        coordinates.transformToScreen(Matrix(matrix))
    }
}

package unnamed

import androidx.compose.ui.graphics.Matrix

/** Compose's 4x4 Matrix operations on its float values, for Java callers. */
object MatrixUtils {
    /**
     * A new identity matrix's 16 values.
     */
    @JvmStatic fun create(): FloatArray = Matrix().values

    /**
     * Matrix is a value class over the array, so these calls change values in place.
     */
    @JvmStatic fun reset(values: FloatArray) = Matrix(values).reset()

    @JvmStatic fun translate(values: FloatArray, x: Float, y: Float) = Matrix(values).translate(x, y)

    @JvmStatic fun scale(values: FloatArray, x: Float, y: Float) = Matrix(values).scale(x, y)
}

package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Kotlin side of [ColumnAlignment]: Brush.verticalGradient, whose JVM name Java cannot call. */
object ColumnAlignmentBridge {
    @JvmStatic
    fun verticalGradient(colors: List<*>): Brush = Brush.verticalGradient(colors.map { toColor(it) })

    /**
     * Only these three forms are accepted. Any other value, null included, throws instead of being
     * skipped.
     */
    private fun toColor(value: Any?): Color = when (value) {
        is Color -> value
        is Clock -> Color(value.value.toULong())
        is Long -> Color(value.toULong())
        else -> throw IllegalArgumentException("not a colour: $value")
    }
}

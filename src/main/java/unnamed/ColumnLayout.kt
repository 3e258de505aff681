package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Column's remembered measure-policy builder, called from Kotlin and Java composables. */
object ColumnLayout {
    /** Column's measure policy for the vertical arrangement and horizontal alignment, remembered. */
    @JvmStatic
    @Composable
    fun measurePolicy(arrangement: Any?, alignment: Any?): MeasurePolicyHolder =
        ColumnAlignment.measurePolicy(arrangement, alignment, currentComposer, 0)

    /** Same as [measurePolicy]. */
    @JvmStatic
    @Composable
    fun columnMeasurePolicy(arrangement: Any?, alignment: Any?): MeasurePolicyHolder =
        ColumnAlignment.measurePolicy(arrangement, alignment, currentComposer, 0)
}

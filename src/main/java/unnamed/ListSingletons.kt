package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Items of the radar list that take no arguments. */
object ListSingletons {
    /** The head of the members known but not heard now: a rule under the members heard. */
    @JvmField
    val pendingHeader: ComposableFunction3 = ComposableFunction3 { _, composer, _ ->
        val body: @Composable () -> Unit = {
            HorizontalDivider(Modifier.padding(vertical = Spacing.small), color = Color(ThemeColors.divider.toULong()))
        }
        // Runs the composable body in the caller's composer through its compiled two-argument
        // form, with 0 as the changed mask.
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        kotlin.Unit
    }
}

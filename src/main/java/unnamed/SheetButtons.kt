package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.agensum.fentatro.R

/** The labels of the status sheet's buttons. */
object SheetButtons {
    /** The last button: on to the end-of-night dialog. */
    @JvmField
    val closeLabel: ComposableFunction3 = ComposableFunction3 { _, composer, _ ->
        val body: @Composable () -> Unit = { Text(stringResource(R.string.finale_title_end)) }
        // Runs the body directly with the caller's composer and a changed mask of 0.
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        kotlin.Unit
    }
}

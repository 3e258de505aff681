package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Kotlin side of [StepDerive]: its composable. */
object StepDeriveBridge {
    /** [label] in the packed colour [color], laid out with [modifier]. */
    @JvmStatic
    @Composable
    fun content(label: String, modifier: Modifier, color: Long) {
        // toULong keeps all 64 bits, so Color receives exactly the packed value Java passed.
        Text(label, modifier, color = Color(color.toULong()))
    }
}

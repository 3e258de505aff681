package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Kotlin side of [TimeUtils]: its composable. */
object TimeUtilsBridge {
    /** The time left as text ("expiring now", "45s remaining", "12m remaining", "1 d 2 h remaining"). */
    @JvmStatic
    @Composable
    fun TimedContent(remainingMillis: Long, modifier: Modifier) {
        // Wording and rounding come from DistanceFormat.remainingText; this only places the text
        // in the modifier.
        Text(DistanceFormat.remainingText(remainingMillis), modifier)
    }
}

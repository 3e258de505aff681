package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * Lets [content] enter the screen after the items before it: it fades in and rises into place,
 * [index] steps of 70 ms after the screen appears. With reduced motion it shows at once.
 */
@Composable
fun EntranceStagger(index: Int, content: @Composable () -> Unit) {
    val reduceMotion = LocalReduceMotion.current
    // Starts at 1 with reduced motion, so content is fully shown from the first frame.
    val progress = remember { Animatable(if (reduceMotion) 1f else 0f) }
    // Keyed on reduceMotion. Turning it on mid-animation restarts the effect, which snaps to the
    // end.
    LaunchedEffect(reduceMotion) {
        if (reduceMotion) {
            progress.snapTo(1f)
        } else {
            // Index 3 waits 210 ms, then rises over 320 ms, ending 530 ms after entry.
            delay(70L * index)
            progress.animateTo(1f, tween(durationMillis = 320))
        }
    }
    Box(
        Modifier.graphicsLayer {
            alpha = progress.value
            // At progress 0 the content sits 12 dp lower, at 0.5 it sits 6 dp lower, at 1 it is in
            // place.
            translationY = (1f - progress.value) * 12.dp.toPx()
        },
    ) {
        content()
    }
}

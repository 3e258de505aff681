/*
 * Draws menu rows and a colored mood dot in Compose. MenuRow is a full-width tappable row. MoodDot
 * fades a 12dp circle in and out using a frame clock, unless the reduce-motion local is set, and
 * becomes a tappable status light when given onClick. MoodLegendRow puts a non-tappable MoodDot
 * inside a TogetherGroup with a title and subtitle.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.agensum.fentatro.R
import unnamed.theme.ThemeColors
import unnamed.theme.Dimens

@Composable
internal fun MenuRow(
    text: String,
    onClick: () -> Unit,
) {
    // The row is at least the minimum touch height, so short text still gives a full tap target; a
    // long press is accepted but does nothing.
    Box(modifier = Modifier
        .fillMaxWidth()
        .heightIn(min = Dimens.minTouchSize)
        .background(ThemeColors.rowBackground, RoundedCornerShape(8.dp))
        .combinedClickable(onLongClick = {}, onClick = onClick)
        .padding(Dimens.contentPadding))
    {
        Text(
            text = text,
            color = ThemeColors.textPrimary,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Composable
internal fun MoodDot(
    mood: Mood,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    val reduce = LocalReduceMotion.current
    val time = remember { mutableLongStateOf(0L) }
    // Keyed on the reduce flag, so a change cancels or restarts the frame loop; the first frame
    // sets the start, so elapsed time begins at 0 and grows each frame until cancelled.
    LaunchedEffect(reduce) {
        if (!reduce) {
            val start = withFrameMillis { it }
            while (true) {
                withFrameMillis { frameTime -> time.longValue = frameTime - start }
            }
        }
    }
    // Pulse speed follows the mood; with reduced motion the dot stays fully opaque.
    val alpha = if (reduce) 1f else when (mood) {
        // AWAY passes the largest first number to MoodPulse.alpha and ALIVE the smallest.
        Mood.AWAY -> MoodPulse.alpha(time.longValue, 4000L, 0.3f)
        Mood.CALM -> MoodPulse.alpha(time.longValue, 800L, 0.15f)
        Mood.ALIVE -> MoodPulse.alpha(time.longValue, 400L, 0.1f)
    }
    val alert = stringResource(R.string.radar_mesh_status_light_tap)
    // A clickable dot gets a fixed touch-size box and an accessibility label, while a plain one is
    // 24dp; the padding comes after sizing, so it shrinks the box's inner space rather than
    // enlarging the box.
    val finalModifier = when {
        onClick != null ->
            modifier
                .requiredSize(Dimens.minTouchSize)
                .combinedClickable(onLongClick = {}, onClick = onClick)
                .semantics(mergeDescendants = false) { contentDescription = alert }
        else -> modifier.size(24.dp)
    }.padding(start = Dimens.itemSpacing)
    Box(finalModifier) {
        Canvas(Modifier.size(12.dp)) {
            drawCircle(color = mood.color, alpha = alpha)
        }
    }
}

@Composable
internal fun MoodLegendRow(mood: Mood, title: String, subtitle: String) {
    // No onClick is passed, so legend dots never respond to taps.
    TogetherGroup(
        title = title,
        subtitle = subtitle,
        content = { MoodDot(mood = mood) }
    )
}

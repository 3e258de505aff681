package unnamed

import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import kotlin.math.ceil

/** Kotlin side of [SizeUtils]: composables and the Constraints value class Java cannot use. */
object SizeUtilsBridge {
    /** An achievement: its title, the line under it, and how long ago it was reached. */
    @JvmStatic
    @Composable
    fun achievementCard(title: String, subtitle: String, achievedAt: Long, modifier: Modifier) {
        Column(modifier) {
            Text(title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            Text(subtitle, style = MaterialTheme.typography.bodyMedium)
            // The age is read from the wall clock only when this composes; it does not tick on its
            // own.
            Text(
                DistanceFormat.formatAge(System.currentTimeMillis() - achievedAt),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }

    /** The "This build" section of the diagnostics: the device and its Android release. */
    @JvmStatic
    @Composable
    fun buildContent() {
        Column {
            Text("device:  " + Build.MANUFACTURER + " " + Build.MODEL, style = MaterialTheme.typography.bodySmall)
            Text(
                "android: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")",
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }

    /**
     * The constraints text is laid out with: full width only when soft wrap or ellipsis makes the
     * width matter, else the text's own width (maxIntrinsicWidth, rounded up) within the bounds.
     */
    @JvmStatic
    @JvmName("fitConstraints")
    fun fitConstraints(packed: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Constraints {
        val constraints = Constraints(packed)
        // TextOverflow is an Int value class whose hashCode is its int, so it can be compared with
        // the packed overflow code.
        val ellipsis = overflow == TextOverflow.Ellipsis.hashCode() ||
            overflow == TextOverflow.StartEllipsis.hashCode() ||
            overflow == TextOverflow.MiddleEllipsis.hashCode()
        val widthMatters = softWrap || ellipsis
        // Without soft wrap or ellipsis, or with unbounded width, the maximum is Infinity so the
        // text keeps its own full width.
        val maxWidth = if (widthMatters && constraints.hasBoundedWidth) constraints.maxWidth else Constraints.Infinity
        // A fixed width (min equals max) is used as it is. Otherwise the text's own width is used:
        // 120.3 rounds up to 121, then is clamped into min..max.
        val finalMaxWidth = if (constraints.minWidth == maxWidth) {
            maxWidth
        } else {
            ceil(maxIntrinsicWidth).toInt().coerceIn(constraints.minWidth, maxWidth)
        }
        // The height keeps the incoming maximum. fitPrioritizingWidth keeps the width when the
        // pair cannot be packed.
        return Constraints.fitPrioritizingWidth(0, finalMaxWidth, 0, constraints.maxHeight)
    }
}

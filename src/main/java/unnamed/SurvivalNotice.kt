package unnamed

import android.content.SharedPreferences
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.agensum.fentatro.R
import unnamed.theme.ThemeColors

/**
 * The survival notice: when the system stopped the mesh while it should have run (the
 * service records the gap through [SurvivalTracker]), a card says how long the gap was and how
 * long ago it ended, why phones do this, and offers its rows; dismissing clears the record.
 */
object SurvivalNotice {
    /** The gap the tracker recorded (ms), 0 when there is none; follows the tracker's preferences. */
    @JvmStatic
    @Composable
    fun rememberGap(tracker: SurvivalTracker): State<Long> {
        // Keyed on the tracker, so a different tracker starts from its own stored gap. A key that
        // is missing reads as 0, meaning no gap.
        val gap = remember(tracker) { mutableLongStateOf(tracker.prefs.getLong("lastGapMs", 0L)) }
        DisposableEffect(tracker) {
            // A null key is what SharedPreferences reports after clear(), so the gap is re-read
            // then too, and drops to 0.
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
                if (key == null || key == "lastGapMs") gap.longValue = prefs.getLong("lastGapMs", 0L)
            }
            tracker.prefs.registerOnSharedPreferenceChangeListener(listener)
            // Read again after registering, so a change made between remember and registration is
            // not missed.
            gap.longValue = tracker.prefs.getLong("lastGapMs", 0L)
            // SharedPreferences keeps listeners only weakly. This lambda keeps the listener
            // referenced until the effect is disposed.
            onDispose { tracker.prefs.unregisterOnSharedPreferenceChangeListener(listener) }
        }
        return gap
    }

    /** The notice's rows: its dismiss button. */
    @JvmStatic
    @Composable
    fun rememberEntries(): List<NoticeItem> {
        val dismiss = stringResource(R.string.common_dismiss)
        // Keyed on the resolved text, so a language change rebuilds the row.
        return remember(dismiss) { listOf(NoticeItem(dismiss)) }
    }

    /**
     * The notice card when the tracker holds a gap, else nothing. [compact] (inside the diagnostics
     * list) drops the card's outer margin.
     */
    @JvmStatic
    @Composable
    fun SurvivalNoticeHost(tracker: SurvivalTracker, entries: List<*>, compact: Boolean) {
        // A zero or negative gap shows nothing. It returns before any content lambda is
        // remembered.
        if (rememberGap(tracker).value <= 0L) return
        // The entries are copied, so later changes to the caller's list do not reach the card.
        val content = rememberComposableLambda(500137372, true, ScreenContentLambda3(3, tracker, ArrayList(entries)))
        // compact removes only this outer margin. The inner 12 dp padding stays.
        Surface(
            modifier = Modifier.fillMaxWidth().padding(if (compact) 0.dp else 12.dp),
            shape = RoundedCornerShape(12.dp),
            color = ThemeColors.panel,
            contentColor = ThemeColors.text,
        ) {
            Surface(Modifier.padding(12.dp), color = ThemeColors.panel, contentColor = ThemeColors.text) {
                content(currentComposer, 0)
            }
        }
    }
}

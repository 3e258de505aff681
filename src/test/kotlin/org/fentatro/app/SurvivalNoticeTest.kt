/*
 * Exercises SurvivalTracker through the SharedPreferences it exposes as prefs. One test seeds a
 * running state and checks that recordCleanShutdown clears the running flag and stores how long
 * the app stayed alive. The other seeds a recorded gap and starts MainActivity with a group. It
 * opens the diagnostics and finds the stopped-mesh notice, then checks that Dismiss deletes the
 * gap and removes the notice.
 */
package org.fentatro.app

import android.app.Application
import android.content.Context
import android.os.SystemClock
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.SurvivalTracker

/** The survival record and notice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SurvivalNoticeTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The tests write this tracker's prefs directly, so each case controls exactly the state the
     * tracker reads.
     */
    private val tracker = SurvivalTracker(context)

    @Test fun cleanShutdownIsRecorded() {
        val now = SystemClock.elapsedRealtime()
        // Alive since 5000 ms before now on the elapsed clock; bootInstantMs is the wall time at
        // boot, i.e. wall now minus elapsed now.
        tracker.prefs.edit().putBoolean("expectedRunning", true).putLong("aliveSinceElapsedMs", now - 5000L)
            .putLong("bootInstantMs", System.currentTimeMillis() - now).commit()
        tracker.recordCleanShutdown()
        assertFalse(tracker.prefs.getBoolean("expectedRunning", true))
        // The stored span is now minus aliveSinceElapsedMs on the same clock, hence exactly 5000.
        assertEquals(5000L, tracker.prefs.getLong("longestAliveMs", 0L))
    }

    @Test fun noticeShowsTheGapUntilDismissed() {
        // A 90-minute gap that ended five minutes ago, which is what the notice reports.
        tracker.prefs.edit().putLong("lastGapMs", 90 * 60_000L)
            .putLong("lastGapEndedWallMs", System.currentTimeMillis() - 5 * 60_000L).commit()
        // From the app's start with a group: the radar's dock opens the diagnostics, which show it.
        MeshTestSupport.storeFreshGroup(slot = 3)
        context.getSharedPreferences("fentatro", 0).edit().putBoolean("seenOnboarding", true).commit()
        rule.mainClock.autoAdvance = false // the radar animates without end
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.mainClock.advanceTimeByFrame()
        rule.onNodeWithContentDescription("Diagnostics").performClick()
        rule.mainClock.advanceTimeBy(1000)
        // It stands after the selected tab's rows: NEIGHBORS has few of them.
        rule.onNodeWithText("NEIGHBORS").performClick()
        rule.mainClock.advanceTimeByFrame()
        rule.onNodeWithText("The mesh was stopped for", substring = true).assertExists()
        rule.onNodeWithText("Dismiss").performSemanticsAction(SemanticsActions.OnClick) // below the fold
        // Dismiss deletes the gap key, so the tracker has nothing left to show.
        assertFalse(tracker.prefs.contains("lastGapMs"))
        // Two frames with idling let the removal recompose before the notice's absence is checked.
        repeat(2) { rule.mainClock.advanceTimeByFrame(); rule.waitForIdle() }
        rule.onNodeWithText("The mesh was stopped for", substring = true).assertDoesNotExist()
    }
}

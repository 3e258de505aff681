package org.fentatro.app

import android.app.Application
import android.content.Context
import android.os.SystemClock
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppTheme
import unnamed.SurvivalNotice
import unnamed.SurvivalTracker

/** The survival record and notice (job 16). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SurvivalNoticeTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val tracker = SurvivalTracker(context)

    @Test fun cleanShutdownIsRecorded() {
        val now = SystemClock.elapsedRealtime()
        tracker.prefs.edit().putBoolean("expectedRunning", true).putLong("aliveSinceElapsedMs", now - 5000L)
            .putLong("bootInstantMs", System.currentTimeMillis() - now).commit()
        tracker.recordCleanShutdown()
        assertFalse(tracker.prefs.getBoolean("expectedRunning", true))
        assertEquals(5000L, tracker.prefs.getLong("longestAliveMs", 0L))
    }

    @Test fun noticeShowsTheGapUntilDismissed() {
        tracker.prefs.edit().putLong("lastGapMs", 90 * 60_000L)
            .putLong("lastGapEndedWallMs", System.currentTimeMillis() - 5 * 60_000L).commit()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { AppTheme.Provide { SurvivalNotice.Banner() } }
        rule.onNodeWithText("The mesh was stopped for", substring = true).assertExists()
        rule.onNodeWithText("Dismiss").performClick()
        rule.onNodeWithText("The mesh was stopped for", substring = true).assertDoesNotExist()
        assertFalse(tracker.prefs.contains("lastGapMs"))
    }
}

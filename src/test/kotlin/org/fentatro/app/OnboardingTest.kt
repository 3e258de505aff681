package org.fentatro.app

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import com.agensum.fentatro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The onboarding's three pages, next and drag, the share link, skip and the finishing step. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun pagesAdvanceAndFinishGoesOn() {
        // setup() takes the activity to resumed, so the composition exists for the compose rule.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun text(id: Int) = activity.getString(id)
        compose.onNodeWithText(text(R.string.onboard_head_no_signal)).assertExists()

        // The share link sends the app's link through a chooser.
        compose.onNodeWithText(text(R.string.onboard_share)).performClick()
        // Reading nextStartedActivity consumes it, leaving the queue empty for later checks.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(text(R.string.onboard_share_text), send.getStringExtra(Intent.EXTRA_TEXT))

        // Next moves to the second page, a drag across the screen to the third.
        compose.onNodeWithText(text(R.string.onboard_next)).performClick()
        compose.onNodeWithText(text(R.string.onboard_head_diamond)).assertExists()
        // A rightward swipe advances from the second page to the third here.
        compose.onRoot().performTouchInput { swipeRight() }
        compose.onNodeWithText(text(R.string.onboard_head_hops)).assertExists()

        // Start on the last page writes seenOnboarding and leaves the onboarding (for the
        // permissions screen: Robolectric grants none).
        val prefs = activity.getSharedPreferences("fentatro", 0)
        // False beforehand, so the check after Start proves the tap wrote it.
        assertFalse(prefs.getBoolean("seenOnboarding", false))
        compose.onNodeWithText(text(R.string.onboard_start)).performClick()
        compose.waitForIdle()
        assertTrue(prefs.getBoolean("seenOnboarding", false))
        compose.onNodeWithText(text(R.string.onboard_head_hops)).assertDoesNotExist()
    }

    @Test
    fun skipFinishesFromTheFirstPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithText(activity.getString(R.string.onboard_skip)).performClick()
        compose.waitForIdle()
        assertTrue(activity.getSharedPreferences("fentatro", 0).getBoolean("seenOnboarding", false))
        compose.onNodeWithText(activity.getString(R.string.onboard_head_no_signal)).assertDoesNotExist()
        // Seen once, a new start does not show it again.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.waitForIdle()
        compose.onNodeWithText(activity.getString(R.string.onboard_head_no_signal)).assertDoesNotExist()
    }
}

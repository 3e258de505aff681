package org.fentatro.app

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import com.agensum.fentatro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import unnamed.AppPermissions
import unnamed.TorchLoggerHolder

/**
 * The finale from the app's start: the radar's Leave, End the night, the celebration's
 * report, then "back to the void" wipes and returns to welcome with the receipt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CelebrationTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** Frames by hand: the radar animates without end. */
    private fun step() = repeat(2) { rule.mainClock.advanceTimeByFrame(); rule.waitForIdle() }

    @Test fun finaleFromTheRadarReportsThenWipesBackToWelcome() {
        MeshTestSupport.storeFreshGroup(slot = 3)
        val node = MeshTestSupport.startedNode(3)
        // A gang of two: the finale is for a gang.
        val member = MeshTestSupport.startedNode(5)
        // The node hears the member's own frame, so the member becomes its peer.
        MeshTestSupport.hear(node, MeshTestSupport.ownFrame(member))
        // The node's tick publishes the member and keeps it in the roster.
        shadowOf(node.handler.looper).idleFor(Duration.ofSeconds(1))
        // The holder is set before the activity is built, so the screens find this node.
        TorchLoggerHolder.activeNode.value = node
        val prefs = context.getSharedPreferences("fentatro", 0)
        // With onboarding seen and a stored group, the app opens on the radar.
        prefs.edit().putBoolean("seenOnboarding", true).putString("slotLabels", "x").commit()
        // All required permissions are granted, so no permission request interrupts the flow.
        shadowOf(context as Application).grantPermissions(*AppPermissions.required())
        // The clock is driven by hand: with the radar's endless animation, an auto-advancing clock
        // would never go idle.
        rule.mainClock.autoAdvance = false
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        step()
        rule.onNodeWithContentDescription(context.getString(R.string.radar_a11y_leave)).performClick()
        step()
        rule.onNodeWithText("End the night").performClick()
        step()
        // The report counts 1 for this gang of two.
        rule.onNodeWithText("1 in the gang, you called it").assertExists()
        // The report's only toggle is switched before the mail is built.
        rule.onNode(isToggleable()).performSemanticsAction(SemanticsActions.OnClick)
        // Below the fold of a small screen: the buttons' click actions.
        rule.onNodeWithText(context.getString(R.string.celebration_make_app_better)).performSemanticsAction(SemanticsActions.OnClick)
        // The started activity is a chooser, and the mail intent sits inside it under
        // EXTRA_INTENT.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("message/rfc822", send.type)
        // The body pads each label to a fixed column, so the spaces are part of the match.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("gang size:        1\n"))
        // The node's start is still in its logger's buffer (flushed once a minute).
        val attached = context.contentResolver.openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!)!!
        // The log is read through the attached content URI, as the mail app would read it.
        assertTrue(attached.bufferedReader().readText().contains("\"ev\":\"node_start\""))
        rule.onNodeWithText(context.getString(R.string.celebration_back_void)).performSemanticsAction(SemanticsActions.OnClick)
        step()
        rule.onNodeWithText(context.getString(R.string.radar_wipe_confirm)).performClick()
        step()
        rule.onNodeWithText(context.getString(R.string.welcome_wipe_receipt_title)).assertExists()
        // The receipt was taken when shown: only the onboarding flag stays.
        assertEquals(setOf("seenOnboarding"), prefs.all.keys)
        // The holder, the nodes and the FileProvider roots are shared by the process; they are
        // cleared so later tests start clean.
        TorchLoggerHolder.activeNode.value = null
        node.stop()
        member.stop()
        // The FileProvider roots are forgotten so the next test's provider starts fresh.
        MeshTestSupport.forgetFileProviderRoots()
    }
}

package org.fentatro.app

import android.app.Application
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import com.agensum.fentatro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import unnamed.AppPermissions
import unnamed.AppViewModel
import unnamed.ComposeFunction2
import unnamed.DialogDimensions
import unnamed.MeshNode
import unnamed.ModifierCompose
import unnamed.PreferenceHolder
import unnamed.RezDialogContent
import unnamed.RunPreferences
import unnamed.Status
import unnamed.TorchLoggerHolder

/** The radar screen from the app's start, on a running node of a stored group, with a member fed to the node. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RadarScreenTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val nodes = mutableListOf<MeshNode>()

    @After fun stop() {
        TorchLoggerHolder.activeNode.value = null
        nodes.forEach { it.stop() }
    }

    private fun text(id: Int, vararg args: Any) = app.getString(id, *args)

    /** The app from its start: with the stored group, the root opens the radar. */
    private fun show(): MainActivity {
        app.getSharedPreferences("fentatro", 0).edit().putBoolean("seenOnboarding", true).commit()
        shadowOf(app).grantPermissions(*AppPermissions.required())
        compose.mainClock.autoAdvance = false
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The node's state reaches the screen through flows, frames later.
        step()
        return activity
    }

    /** Two frames: a state change composes in the first, a sheet or dialog shows in the second. */
    private fun step() {
        repeat(2) {
            compose.mainClock.advanceTimeByFrame()
            compose.waitForIdle()
        }
    }

    /** Our node (slot 3) running as the service's, having heard the member in slot 5 ([memberAt]: its position). */
    private fun meshWithMember(memberAt: Pair<Int, Int>? = null): MeshNode {
        MeshTestSupport.storeFreshGroup(slot = 3)
        val node = MeshTestSupport.startedNode(3).also { nodes += it }
        val member = MeshTestSupport.startedNode(5).also { nodes += it }
        memberAt?.let { member.updateLocation(it.first, it.second); MeshTestSupport.idle(member) }
        MeshTestSupport.hear(node, MeshTestSupport.ownFrame(member))
        node.scheduler.snapshot()
        TorchLoggerHolder.activeNode.value = node
        return node
    }

    @Test fun showsTheMembersOfTheMeshAndItsActionsReachTheNode() {
        val node = meshWithMember()
        show()
        val member = RunPreferences(app).getSlotLabelOrDefault(5)
        compose.onNodeWithText(member).assertExists()

        // The sonar places the member; its toggle swaps it for the venue map and back.
        compose.onNodeWithContentDescription("Sonar, North up: $member", substring = true).assertExists()
        compose.onNodeWithContentDescription("Show map").performClick()
        step()
        compose.onNodeWithContentDescription("Schematic venue map", substring = true).assertExists()
        compose.onNodeWithContentDescription("Show sonar").performClick()
        step()

        // Calling everyone takes two steps: the row, then the dialog's confirm.
        compose.onNodeWithText(text(R.string.radar_everyone_come_me)).performClick()
        step()
        assertEquals(-1, node.scheduler.temporaryStatus)
        compose.onNodeWithText(text(R.string.radar_call_everyone)).performClick()
        step()
        assertEquals(Status.COME_TO_ME.code, node.scheduler.temporaryStatus)
        compose.onNodeWithText(text(R.string.radar_summoning, ""), substring = true).assertExists()
        compose.onNodeWithText(text(R.string.ui_cancel)).performClick()
        step()
        assertEquals(-1, node.scheduler.temporaryStatus)

        // Glow from the dock: the identify overlay shows our colour until it is dismissed.
        compose.onNodeWithContentDescription(text(R.string.radar_a11y_glow)).performClick()
        step()
        assertEquals(Status.IDENTIFY.code, node.scheduler.temporaryStatus)
        compose.onNodeWithText("Showing your colour").assertExists()
        compose.onNodeWithText("Dismiss").performSemanticsAction(SemanticsActions.OnClick)
        step()
        assertEquals(-1, node.scheduler.temporaryStatus)
        compose.onNodeWithText("Showing your colour").assertDoesNotExist()

        // Naming a member: long press, type, save; the list shows the name.
        compose.onNodeWithText(member).performSemanticsAction(SemanticsActions.OnLongClick)
        step()
        compose.onNodeWithText(text(R.string.radar_anna)).performTextInput("Anna")
        compose.onNodeWithText(text(R.string.radar_save)).performClick()
        step()
        assertEquals("Anna", AppViewModel(app).nickname(5))
        compose.onNodeWithText("Anna").assertExists()

        // A member's finale call (the service's alert stores it) asks until it is dismissed.
        PreferenceHolder.finaleSlot.value = 5
        step()
        compose.onNodeWithText(text(R.string.radar_calls_finale, "Anna")).assertExists()
        compose.onNodeWithText(text(R.string.radar_keep_raving_2)).performClick()
        step()
        assertEquals(null, PreferenceHolder.finaleSlot.value)

        // The dock's invite shows the group's code; its radar button comes back.
        compose.onNodeWithContentDescription("Invite", substring = true).performClick()
        step()
        compose.onNodeWithTag("inviteQr").assertExists()
        compose.onNodeWithText(text(R.string.create_group_radar)).performSemanticsAction(SemanticsActions.OnClick)
        compose.mainClock.advanceTimeBy(1000)
        compose.onNodeWithTag("inviteQr").assertDoesNotExist()
    }

    @Test fun statusSheetSetsTheStatusAndPinsTheSpotAfterConfirming() {
        val node = meshWithMember()
        node.updateLocation(515050000, -1250000)
        MeshTestSupport.idle(node)
        node.scheduler.snapshot()
        show()

        // The own row opens the status sheet; a level sets our status.
        compose.onNodeWithText(text(R.string.radar_text), substring = true).performClick()
        step()
        compose.onNodeWithText(text(R.string.status_toilet)).performClick()
        step()
        assertEquals(Status.TOILET.code, node.scheduler.temporaryStatus)

        // Pin my spot: the sheet only proposes the pin; it goes out after the dialog's confirm.
        compose.onNodeWithText(text(R.string.radar_text), substring = true).performClick()
        step()
        // Below the sheet's fold on a small screen: its click action, not a touch.
        compose.onNodeWithText(text(R.string.radar_pin_my_spot)).performSemanticsAction(SemanticsActions.OnClick)
        step()
        assertEquals(0L, node.scheduler.pinnedUntil)
        compose.onNodeWithText(text(R.string.radar_drop_pin)).performClick()
        step()
        assertTrue(node.scheduler.pinnedUntil > 0L)
        assertEquals(515050000, node.scheduler.pinnedX)
        // The pin's row comes in above the rows on screen, which the list keeps in place.
        compose.onNode(hasScrollToKeyAction()).performScrollToKey("meet")
        step()

        // Clearing it is two steps too.
        compose.onNodeWithText(text(R.string.radar_your_pin).trim(), substring = true).assertExists()
        compose.onNodeWithText(text(R.string.radar_pin_clear_confirm)).performClick()
        step()
        assertTrue(node.scheduler.pinnedUntil > 0L)
        compose.onAllNodesWithText(text(R.string.radar_pin_clear_confirm)).onLast().performClick()
        step()
        assertEquals(0L, node.scheduler.pinnedUntil)

        // Re-roll: a new slot, and the own row follows it.
        compose.onNodeWithText(text(R.string.radar_text), substring = true).performClick()
        step()
        compose.onNodeWithText(text(R.string.radar_re_roll_my_color)).performSemanticsAction(SemanticsActions.OnClick)
        step()
        assertTrue(node.scheduler.slot != 3)
        compose.onNodeWithText(text(R.string.radar_text) + " " + ModifierCompose.diamondNames[node.scheduler.slot], substring = true).assertExists()
    }

    @Test fun theArrowPointsToAMemberAndAHiddenMemberComesBack() {
        val node = meshWithMember(515050000 to -1240000)
        node.updateLocation(515050000, -1250000)
        val other = MeshTestSupport.startedNode(7).also { nodes += it }
        other.updateLocation(515060000, -1250000)
        MeshTestSupport.idle(other)
        MeshTestSupport.hear(node, MeshTestSupport.ownFrame(other))
        MeshTestSupport.idle(node)
        node.scheduler.snapshot()
        val activity = show()
        val member = RunPreferences(app).getSlotLabelOrDefault(5)

        // The row's arrow: the member stands due east, and with no heading the screen is north up.
        compose.onAllNodesWithText("\u27a4").onFirst().performSemanticsAction(SemanticsActions.OnClick)
        compose.mainClock.advanceTimeBy(1000)
        compose.onNodeWithContentDescription(text(R.string.arrow_a11y, member, 90)).assertExists()
        activity.onBackPressedDispatcher.onBackPressed()
        compose.mainClock.advanceTimeBy(1000)

        // Both hidden from their details, then brought back by the list's one footer button.
        val names = listOf(member, RunPreferences(app).getSlotLabelOrDefault(7))
        for (name in names) {
            compose.onNodeWithText(name).performClick()
            step()
            compose.onNodeWithText(text(R.string.ui_menu_hide)).performClick()
            step()
        }
        assertEquals(setOf(5, 7), AppViewModel(app).hiddenIds())
        names.forEach { compose.onNodeWithContentDescription(it, substring = true).assertDoesNotExist() }
        compose.onNodeWithText(text(R.string.radar_hidden_restore, 2)).performSemanticsAction(SemanticsActions.OnClick)
        step()
        assertTrue(AppViewModel(app).hiddenIds().isEmpty())
        names.forEach { compose.onNodeWithContentDescription(it, substring = true).assertExists() }
    }

    @Config(qualifiers = "w411dp-h891dp")
    @Test fun onAPortraitPhoneTheSonarSpansTheScreen() {
        meshWithMember()
        val width = show().window.decorView.width
        val sonar = compose.onNodeWithContentDescription("Sonar", substring = true).fetchSemanticsNode().boundsInRoot
        assertTrue(sonar.width > width / 2)
    }

    @Test fun aMemberHeardInAnEarlierRunIsListedOffTheAir() {
        // The earlier run's tick keeps the member it heard in the roster.
        shadowOf(meshWithMember().handler.looper).idleFor(Duration.ofSeconds(1))
        TorchLoggerHolder.activeNode.value = MeshTestSupport.startedNode(3).also { nodes += it }
        show()
        compose.onNodeWithText(RunPreferences(app).getSlotLabelOrDefault(5)).assertExists()
    }

    /** A dialog body taller than its scroll area fades the area's bottom edge into the surface, not its top. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun aDialogTallerThanItsAreaFadesItsBottomEdge() {
        compose.mainClock.autoAdvance = false
        val tall: @Composable () -> Unit = { Box(Modifier.fillMaxWidth().height(3000.dp).background(Color.Red).testTag("body")) }
        @Suppress("UNCHECKED_CAST")
        val body = tall as Function2<Any?, Any?, Any?>
        val activity = CanvasShots.show(compose) {
            RezDialogContent(Color(0xFF2FD3C6).value.toLong(), "Title", ComposeFunction2 { c, ch -> body.invoke(c, ch) }, null, null, null, null)
                .invoke(currentComposer, 0)
        }
        val area = compose.onNodeWithTag("body").fetchSemanticsNode().boundsInWindow
        val png = CanvasShots.savePng(activity, "dialog")
        val fade = DialogDimensions.fadeHeight * activity.resources.displayMetrics.density
        fun red(y: Float) = png.getPixel(area.center.x.toInt(), y.toInt()).let { (it shr 16 and 255) > 200 && (it and 255) < 60 }
        assertTrue(red(area.top + fade - 2))
        assertFalse(red(area.bottom - 2))
    }
}

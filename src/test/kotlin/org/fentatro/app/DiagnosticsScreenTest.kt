/*
 * Opens the diagnostics screen from the app's real start, with a stored group and a hand-built
 * mesh node published through TorchLoggerHolder.activeNode. It then walks the screen's tabs:
 * engine counters, settings, position, build, about, log export and the hidden dev tab. Compose's
 * clock is driven by hand, so each step advances it before the next lookup. stop() resets the
 * global consent and flag state the tests change and quits the node's thread.
 */
package org.fentatro.app

import android.app.Application
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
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
import org.robolectric.shadows.ShadowCameraCharacteristics
import unnamed.AppPermissions
import unnamed.ConsentDecision
import unnamed.ConsentState
import unnamed.KeyRing
import unnamed.MeshNode
import unnamed.ScanTier
import unnamed.SessionLog
import unnamed.SkudoFlag
import unnamed.SyntheticRosterFlag
import unnamed.TorchLoggerHolder

/** The diagnostics screen over a mesh node that has counted 42 received frames. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class DiagnosticsScreenTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The node is constructed, but the test calls no start on it. It supplies the scheduler
     * counters, session log, logger and scanner.
     */
    private val node = MeshNode(context, unnamed.Config(ByteArray(32), KeyRing(0, 0, 1000000, 1000000), 3), false, SessionLog("test"))

    private fun show() {
        // Set under the scheduler's lock, after which snapshot() is taken so that 42 is the rx
        // total the ENGINE tab shows.
        synchronized(node.scheduler) { node.scheduler.packetsReceived = 42 }
        node.scheduler.snapshot()
        node.sessionLog.append("{\"event\":\"hello\"}")
        TorchLoggerHolder.activeNode.value = node
        // From the app's start with a stored group: the radar, then its dock's Diagnostics.
        MeshTestSupport.storeFreshGroup(slot = 3)
        context.getSharedPreferences("fentatro", 0).edit().putBoolean("seenOnboarding", true).commit()
        shadowOf(context as Application).grantPermissions(*AppPermissions.required())
        // With autoAdvance off, frames run only when the test advances the clock.
        rule.mainClock.autoAdvance = false
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.mainClock.advanceTimeByFrame()
        rule.onNodeWithContentDescription("Diagnostics").performClick()
        // 1100 ms lets the move from the radar to diagnostics finish before the screen is queried.
        rule.mainClock.advanceTimeBy(1100)
    }

    @After fun stop() {
        MeshTestSupport.forgetFileProviderRoots()
        TorchLoggerHolder.activeNode.value = null
        // Consent and the flags are global state, so they are reset here for the next test.
        ConsentState.decision.value = ConsentDecision.UNASKED
        SkudoFlag.state.updateState(null, false)
        SyntheticRosterFlag.state.updateState(null, false)
        // quitSafely lets messages already due on the node's thread run, then ends its looper.
        node.thread.quitSafely()
    }

    @Test fun showsTheRunningNodesCountersAndCloses() {
        show()
        rule.onNodeWithText("bluetooth").assertExists()
        rule.onNodeWithText("ENGINE").performClick()
        rule.onNodeWithText("rx total").assertExists()
        rule.onNodeWithText("42").assertExists()
        rule.onNodeWithText("Close diagnostics").performClick()
        // Back to the radar once the screens' cross-fade has run.
        rule.mainClock.advanceTimeBy(1000)
        rule.onNodeWithText("Close diagnostics").assertDoesNotExist()
    }

    @Test fun settingsPositionBuildAndAboutShowTheirRows() {
        // A camera with a flash is registered before show(), and the Torch answer row is expected
        // once it is present.
        val flash = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(context.getSystemService(CameraManager::class.java)).addCamera("0", flash)
        // GRANTED is set first, so the reset visibly returns the decision to UNASKED.
        ConsentState.decision.value = ConsentDecision.GRANTED
        show()
        // The 411dp by 891dp screen from @Config leaves these rows below the fold, so each one is
        // scrolled to before use.
        rule.onNodeWithText("SETTINGS").performScrollTo().performClick()
        rule.onNodeWithText("Torch answer").performScrollTo().assertExists()
        rule.onNodeWithText("reset consent").performScrollTo().performClick()
        assertEquals(ConsentDecision.UNASKED, ConsentState.decision.value)
        rule.onNodeWithText("POSITION").performScrollTo().performClick()
        rule.onNodeWithText("gnss").performScrollTo().assertExists()
        // Off the charger the phone is alone, on its own GPS.
        rule.onNodeWithText(context.getString(R.string.diag_gnss_alone)).performScrollTo().assertExists()
        rule.onNodeWithText("BUILD").performScrollTo().performClick()
        rule.onNodeWithText("android: ", substring = true).performScrollTo().assertExists()
        rule.onNodeWithText("ABOUT").performScrollTo().performClick()
        rule.onNodeWithText("Version 0.32.4 (3204)").performScrollTo().assertExists()
    }

    @Test fun exportSharesTheLogAsAReadableJsonlFile() {
        show()
        // Logged after the screen is open, so the export must carry both this event and the
        // session log line from show().
        node.logger.event("last_event")
        rule.onNodeWithText("LOG").performScrollTo().performClick()
        rule.onNodeWithText("Export full log (JSONL)").performScrollTo().performClick()
        // The started activity is a chooser whose EXTRA_INTENT holds the share intent.
        val chooser = shadowOf(context as Application).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("application/jsonl", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertTrue(context.contentResolver.openInputStream(uri)!!.bufferedReader().readText().let { it.contains("hello") && it.contains("last_event") })
    }

    @Test fun sevenTapsOpenTheDevTabWhoseControlsReachPrefsAndMesh() {
        show()
        // Seven taps on the FentaTro label turn SkudoFlag on, which the next line checks before
        // the DEV tab is looked for.
        repeat(7) { rule.onNodeWithText("FentaTro").performClick() }
        assertTrue(SkudoFlag.state.value == true)
        rule.mainClock.advanceTimeByFrame()
        rule.onNodeWithText("DEV").performScrollTo().performClick()
        rule.mainClock.advanceTimeByFrame()
        rule.onNodeWithContentDescription("Diamond glide").performScrollTo().performClick()
        rule.mainClock.advanceTimeByFrame()
        rule.onNodeWithContentDescription("Synthetic roster").performScrollTo().performClick()
        rule.mainClock.advanceTimeByFrame()
        // The tier pin's choices are below the screen's fold: their buttons' click action.
        rule.onNode(hasClickAction() and hasAnyDescendant(hasText("\u25cb FAST")), useUnmergedTree = true)
            .performSemanticsAction(SemanticsActions.OnClick)
        // The node's looper is idled before the pin is checked, letting any work posted there run.
        shadowOf(node.handler.looper).idle()
        // The default passed here is true, so reading false proves that the Diamond glide toggle
        // wrote false.
        assertFalse(context.getSharedPreferences("fentatro", 0).getBoolean("diamondGlide", true))
        assertTrue(SyntheticRosterFlag.state.value == true)
        assertEquals(ScanTier.FAST, node.scanner.pendingTier)
    }
}

/*
 * Shows IdentifyOverlay for slot 3 in a CanvasShots activity with native graphics, on a back
 * camera with a flash and the torchAnswer preference on. It checks the window flags, brightness,
 * texts and torch strobe while the overlay is shown, and their undoing once it leaves composition.
 * The clock is stepped by hand so the strobe's on and off moments can be hit exactly. A second
 * test checks every slot's colour against the theme background using the relative-luminance
 * contrast ratio (L1 + 0.05) / (L2 + 0.05).
 */
package org.fentatro.app

import android.app.Application
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.view.WindowManager
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCameraCharacteristics
import unnamed.IdentifyOverlay
import unnamed.IdentifyOverlayUi
import unnamed.ModifierCompose

/** The identify overlay, its window effect and the torch strobe. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdentifyTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test fun theOverlayShowsLightsTheTorchAndRestoresTheWindow() {
        val cameras = app.getSystemService(CameraManager::class.java)
        val flash = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(flash).set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK)
        shadowOf(cameras).addCamera("0", flash)
        app.getSharedPreferences("fentatro", Context.MODE_PRIVATE).edit().putBoolean("torchAnswer", true).commit()

        val showing = mutableStateOf(true)
        var dismissed = 0
        // With autoAdvance off, the strobe stays at time zero until the test moves the clock.
        compose.mainClock.autoAdvance = false
        val activity = CanvasShots.show(compose) {
            if (showing.value) IdentifyOverlay(slot = 3, remainingMs = 41_200L, onDone = { dismissed++ })
        }
        val window = activity.window.attributes
        assertTrue(window.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        assertEquals(0.9f, window.screenBrightness, 0f)
        compose.onNodeWithText("Showing your colour").assertExists()
        // 41 200 ms shows as 42 s, because the remainder is rounded up to whole seconds.
        compose.onNodeWithText("42 s left").assertExists()
        val name = ModifierCompose.diamondNames[3]
        compose.onNodeWithText("$name Diamond").assertExists()
        compose.onNodeWithText("You're the ${name.lowercase()} diamond").assertExists()
        CanvasShots.savePng(activity, "identify")

        // Slot 3 strobes (3 mod 6) + 1 = 4 flashes of 120 ms: the torch is on at the start of each.
        compose.mainClock.advanceTimeBy(60)
        // 60 ms lies inside the first 120 ms flash. At 180 ms that flash has ended and the torch
        // reads off.
        assertTrue(shadowOf(cameras).getTorchMode("0"))
        compose.mainClock.advanceTimeBy(120)
        assertEquals(false, shadowOf(cameras).getTorchMode("0"))

        // A tap anywhere, or the dismiss button, ends it.
        compose.onNodeWithText("Showing your colour").performClick()
        compose.onNodeWithText("Dismiss").performClick()
        compose.mainClock.advanceTimeByFrame()
        // Both the tap and the Dismiss button call onDone, giving 2. The overlay stays composed
        // until showing is set to false.
        assertEquals(2, dismissed)
        showing.value = false
        compose.mainClock.advanceTimeByFrame()
        val after = activity.window.attributes
        assertEquals(0, after.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Once the overlay leaves composition, keep-screen-on is cleared, brightness returns to
        // BRIGHTNESS_OVERRIDE_NONE and the torch is off.
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, after.screenBrightness, 0f)
        assertEquals(false, shadowOf(cameras).getTorchMode("0"))
    }

    @Test fun eachColourKeepsItsContrastOverThePulse() {
        for (slot in 0 until 16) {
            val pair = IdentifyOverlayUi.contrastPairs[slot] as unnamed.ContrastPair
            // Each pulse's alpha must stay within 0.62..0.98 for every one of the 16 slots
            // checked.
            assertTrue("slot $slot pulses from ${pair.alpha}", pair.alpha in 0.62f..0.98f)
            val colour = IdentifyOverlayUi.palettePick(slot)
            val ratio = (IdentifyOverlayUi.relativeLuminance(colour) + 0.05f) /
                (IdentifyOverlayUi.relativeLuminance(unnamed.ThemeColors.background) + 0.05f)
            // Each slot needs a ratio of at least 3.2 against the background.
            assertTrue("slot $slot contrast $ratio", ratio >= 3.2f)
        }
        // Negative slots wrap like their positive counterparts.
        assertEquals(IdentifyOverlayUi.palettePick(15), IdentifyOverlayUi.palettePick(-1))
    }
}

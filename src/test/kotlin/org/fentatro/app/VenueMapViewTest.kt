/*
 * Draws VenueMapView with no map data for a box, three mates, a meet point and one pin. It checks
 * that the two mates it cannot place are counted in a text line. It then draws one frame so a tap
 * can be mapped back to coordinates, taps the pane's centre, and checks that the pick callback
 * receives the box's centre.
 */
package org.fentatro.app

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.KeyRing
import unnamed.Mate
import unnamed.MeetPoint
import unnamed.MeetupPoint
import unnamed.VenueMapRenderer
import unnamed.VenuePin

/** VenueMapView without a map: members it can't place, the own position and picking a meet point. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VenueMapViewTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val box = KeyRing(525000000, 134000000, 525040000, 134060000)

    @Test fun hiddenMatesAndATapPicksTheMeetPoint() {
        // A fixed clock value, so mate 1's last-heard time is exactly 600,000 ms (10 min) old.
        val now = 1_000_000L
        val mates = listOf(
            Mate(1, 525020000, 134030000, now - 600_000L, false), // in the venue, last heard 10 min ago: a cross
            Mate(2, 525000000, 134000000, now, false), // the box corner, outside the venue circle
            Mate(3, null, null, now, false), // no position yet
        )
        // Filled by the pick callback; it stays null unless the tap reaches it.
        var picked: MeetPoint? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The meet point is the box's centre: (525000000 + 525040000) / 2 = 525020000 and
            // (134000000 + 134060000) / 2 = 134030000.
            VenueMapRenderer.VenueMapView(
                box, null, mates, MeetupPoint(525020000, 134030000), 5f, null, { "Mate $it" }, emptyList(),
                Modifier.size(300.dp), null, "Owls", true, null, { picked = it }, true, now,
                listOf(VenuePin(525030000, 134030000, "Tent")), null,
            )
        }
        // Mate 2 (on the corner) and mate 3 (no position) are counted as outside, while mate 1 is
        // not.
        compose.onNodeWithText("2 mates outside the area").assertExists()
        // A frame drawn: the tap reads back the transform drawn last.
        activity.window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        // The pane is found by its description, which counts zero people here.
        compose.onNodeWithContentDescription("Schematic venue map, 0 people shown")
            .performTouchInput { click(center) }
        compose.mainClock.advanceTimeBy(500) // past the double-tap wait
        compose.waitForIdle()
        // A tap on the centre should land within 2000 units of the box's centre on each axis,
        // since screen-to-map rounding is not exact.
        assertEquals(525020000.0, picked!!.latE7.toDouble(), 2000.0)
        assertEquals(134030000.0, picked!!.lonE7.toDouble(), 2000.0)
    }
}

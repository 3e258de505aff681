/*
 * Renders SonarView with three members around a fixed own position, then checks it twice: once
 * through the accessibility description it publishes, and once through the pixels of a saved PNG.
 * The pixel check rebuilds the view's layout from its measured size. It uses the same centre
 * offset, ring radius and bearing rotation, so it can sample the exact point where each member's
 * diamond should be centred. It then compares that pixel with the member's palette colour.
 */
package org.fentatro.app

import android.app.Application
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.dp
import com.agensum.fentatro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.Candidate
import unnamed.IdentifyOverlayUi
import unnamed.KeyPair
import unnamed.MeshHealth
import unnamed.PeerEntry
import unnamed.SonarView
import unnamed.Sonar
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/** The sonar draws fed members on their hop rings where their bearings put them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SonarTest {
    /**
     * The empty rule hosts no content itself; CanvasShots.show puts the composable on screen,
     * while the rule drives the clock and finds nodes by tag.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * The own position: Ann below differs only in the second value and Bob only in the first,
     * which makes them due east and due north of it.
     */
    private val me = KeyPair(523_700_000, 48_900_000)
    private val now = System.currentTimeMillis()
    /**
     * The position time is set to now only when a latitude is given, so Cid gets 0L there.
     */
    private fun member(slot: Int, hops: Int, lat: Int?, lon: Int?) =
        PeerEntry(slot, hops, lat, lon, if (lat != null) now else 0L, now, 0, false, false, false)

    @Test fun membersSitOnTheirHopRingAtTheirBearing() {
        // Ann (slot 2) is direct and due east; Bob (slot 5) one hop away due north; Cid has no position.
        val people = listOf(member(2, 0, 523_700_000, 49_000_000), member(5, 1, 523_800_000, 48_900_000), member(9, 6, null, null))
        val names = mapOf(2 to "Ann", 5 to "Bob", 9 to "Cid")
        // Held clock: frames advance only when the test asks, so the PNG comes from one fixed
        // frame.
        compose.mainClock.autoAdvance = false
        val activity = CanvasShots.show(compose) {
            SonarView(people, { names.getValue(it) }, me, MeshHealth.MESHING, false, 7, 0xFF2FD3C6.toInt(), emptySet(),
                Candidate(523_650_000, 48_900_000, null, 0L), null, R.string.orient_north_up,
                Modifier.size(300.dp).testTag("sonar"))
        }
        val said = compose.onNodeWithTag("sonar").fetchSemanticsNode().config[SemanticsProperties.ContentDescription]
        // Hop counts map to phrases: 0 is direct range, 1 is one hop, and Cid's 6 falls under five
        // or more.
        assertEquals(listOf("Sonar, North up: Ann in direct range, Bob one hop away, Cid five or more hops away"), said)

        val png = CanvasShots.savePng(activity, "sonar")
        val size = compose.onNodeWithTag("sonar").fetchSemanticsNode().size
        val w = size.width.toFloat()
        val h = size.height.toFloat()
        // At xhdpi, 300.dp is 600 px, so pad = 300 * 0.06 = 18 and radius = min(300, 282) * 0.94 ≈
        // 265.
        val pad = min(w, h) / 2 * 0.06f
        val radius = min(w / 2, h / 2 - pad) * 0.94f
        // Bearings run clockwise from north; subtracting 90 turns 0° into straight up (sin = -1)
        // and 90° into +x. The centre sits pad above the middle.
        fun at(ring: Int, bearing: Double): Int {
            val a = Math.toRadians(bearing - 90)
            val r = Sonar.ringStops[ring] * radius
            return png.getPixel((w / 2 + r * cos(a)).toInt(), (h / 2 - pad + r * sin(a)).toInt())
        }
        // Each member's diamond carries its own colour at its centre.
        assertClose(IdentifyOverlayUi.palettePick(2), at(0, 90.0))
        assertClose(IdentifyOverlayUi.palettePick(5), at(1, 0.0))
        // Ring 0 at 270° (west) holds no member, so its pixel must differ from Ann's.
        assertTrue(at(0, 270.0) != at(0, 90.0))
    }

    /**
     * Only red, green and blue are compared, each within 40 of 255; alpha is ignored. An expected
     * channel of 0.5 (127.5) accepts pixels from 88 to 167.
     */
    private fun assertClose(expected: Long, argb: Int) {
        val e = androidx.compose.ui.graphics.Color(expected.toULong())
        val channels = listOf(e.red to (argb shr 16 and 255), e.green to (argb shr 8 and 255), e.blue to (argb and 255))
        assertTrue("pixel ${Integer.toHexString(argb)} is not the member's colour $e",
            channels.all { (c, p) -> abs(c * 255 - p) < 40 })
    }
}

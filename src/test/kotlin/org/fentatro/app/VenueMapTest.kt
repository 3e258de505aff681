package org.fentatro.app

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import com.agensum.fentatro.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import overpass.OverpassStub
import unnamed.AppPermissions
import unnamed.FeatureKind
import unnamed.GroupSetup
import unnamed.KeyRing
import unnamed.MAP_OFFER_DELAY_MS
import unnamed.MapDownload
import unnamed.MeshNode
import unnamed.RunPreferences
import unnamed.TorchLoggerHolder
import unnamed.VenueMaps

/** The venue map from the app's start: a group whose venue the stand-in's extract covers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VenueMapTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val venue = KeyRing(525000000, 134000000, 525040000, 134060000)
    /** The pane's description once a map is drawn, by the gang's name (the schematic one before). */
    private val shown = "Map of Owls, "
    private var screen: ActivityController<MainActivity>? = null

    /** The app started (again, in a new process unless [sameProcess]) with the group at [at]: its radar, and the map pane through its toggle. */
    private fun start(at: KeyRing = venue, sameProcess: Boolean = false) {
        // The earlier activity is torn down first, so only one MainActivity is alive.
        screen?.pause()?.stop()?.destroy() // the app closed
        // VenueMaps keeps process-wide state. Resetting it is what makes a restart look like a new
        // process.
        if (!sameProcess) VenueMaps.reset()
        // The group name "Owls" is where the pane's "Map of Owls" description comes from.
        app.getSharedPreferences("fentatro", 0).edit().putBoolean("seenOnboarding", true).putString(GroupSetup.NAME_KEY, "Owls").commit()
        RunPreferences(app).saveGroup(unnamed.Config(MeshTestSupport.groupKey, at, 3), true, System.currentTimeMillis(), false)
        shadowOf(app).grantPermissions(*AppPermissions.required())
        compose.mainClock.autoAdvance = false // the radar animates without end
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.mainClock.advanceTimeByFrame()
        compose.onNodeWithContentDescription("Show map").performClick()
        compose.mainClock.advanceTimeByFrame()
    }

    /** Frames until the condition holds: the download runs on its own threads. */
    private fun until(condition: () -> Boolean) {
        // About 30 s in all (1500 × 20 ms). The compose clock moves too, so frames keep coming
        // while the download threads run in real time.
        repeat(1500) {
            if (condition()) return
            compose.mainClock.advanceTimeBy(20)
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }

    /** Draws the window once (lines, features, frame and attribution through the real canvas). */
    private fun drawFrame() {
        val view = screen!!.get().window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // A PNG is written only when the venuemap.png property names a file.
        System.getProperty("venuemap.png")?.let { File(it).outputStream().use { out -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) } }
    }

    @Test fun downloadCacheShowThenReadFromCache() {
        // Port 0 lets the server take any free port.
        val stub = OverpassStub.start(0).pointApp()
        start()
        assertNull(VenueMaps.offers().value) // nothing stored: the radar offers the download
        compose.onNodeWithContentDescription("Schematic venue map, 0 people shown").assertExists()

        // The download offer shows only once MAP_OFFER_DELAY_MS has passed. The extra 100 ms keeps
        // the wait past that edge.
        compose.mainClock.advanceTimeBy(MAP_OFFER_DELAY_MS + 100)
        compose.onNodeWithText(app.getString(R.string.radar_download_venue_map)).performSemanticsAction(SemanticsActions.OnClick)
        until { VenueMaps.download().value == MapDownload.READY || VenueMaps.download().value == MapDownload.FAILED }
        assertEquals(MapDownload.READY, VenueMaps.download().value)
        // Both requests of the download went to the server and got 200.
        assertEquals(listOf("main GET 200", "main GET 200"), stub.log())
        // The offer's download went back to the sonar: the toggle shows the map again.
        compose.onNodeWithContentDescription("Show map").performClick()
        compose.mainClock.advanceTimeByFrame()
        compose.onNodeWithContentDescription(shown, substring = true).assertExists()
        drawFrame()
        assertTrue(File(app.noBackupFilesDir, "venuemap").listFiles()!!.single().name.endsWith(".rgm"))
        stub.stop()

        // The server is stopped by now, so this map can only have come from the cache file.
        start() // a second start, with the stand-in gone
        until { VenueMaps.offers().value != null }
        compose.mainClock.advanceTimeByFrame()
        compose.onNodeWithContentDescription(shown, substring = true).assertExists()
        val pois = VenueMaps.offers().value!!.pois
        // Every feature kind except OTHER must turn up among the cached points of interest.
        assertTrue(FeatureKind.values().all { kind -> kind == FeatureKind.OTHER || pois.any { it.kind == kind } })

        // Placing a meeting point: a tap on the map's centre asks "Meet here?", the node sends the pin.
        val service = Robolectric.buildService(MeshService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val scheduler = (TorchLoggerHolder.activeNode.value as MeshNode).scheduler
        compose.onNodeWithContentDescription(app.getString(R.string.radar_a11y_pin_idle)).performClick()
        compose.mainClock.advanceTimeByFrame()
        // A tap is turned from screen to map coordinates through the transform of the last drawn
        // frame, so a frame must be drawn first.
        drawFrame() // the tap reads back the transform drawn last
        compose.onNodeWithContentDescription(shown, substring = true).performTouchInput { click(center) }
        compose.mainClock.advanceTimeBy(500) // past the double-tap wait
        compose.onNodeWithText(app.getString(R.string.radar_meet_here_2)).assertExists()
        compose.onNodeWithText(app.getString(R.string.radar_drop_pin)).performClick()
        assertTrue(scheduler.pinnedUntil > 0)
        // The tap landed on the map's centre, the midpoint of the venue box: (525000000 +
        // 525040000) / 2 = 525020000. The 2000 of slack allows for pixel rounding.
        assertEquals(525020000.0, scheduler.pinnedX.toDouble(), 2000.0)
        // The same midpoint for the other axis: (134000000 + 134060000) / 2 = 134030000.
        assertEquals(134030000.0, scheduler.pinnedY.toDouble(), 2000.0)
        service.destroy()

        // A group at another venue, with no map stored: the map shown before is not its map.
        start(KeyRing(515000000, -1300000, 515040000, -1240000), sameProcess = true)
        compose.onNodeWithContentDescription("Schematic venue map", substring = true).assertExists()
    }
}

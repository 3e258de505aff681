package org.fentatro.app

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import overpass.OverpassStub
import unnamed.FeatureKind
import unnamed.KeyRing
import unnamed.MapDownload
import unnamed.VenueMapRenderer
import unnamed.VenueMapStore
import unnamed.VenueMaps

/** Job 13: no map yet, the download from the Overpass stand-in, the cache, the map on screen, and a second start from the cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VenueMapJobTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val venue = KeyRing(525000000, 134000000, 525040000, 134060000)
    private val shown = "Map of FentaTro, 0 people shown"

    /** The radar's venue map as the radar hosts it: the venue prepared, the loaded map drawn. */
    private var screen: ActivityController<ComponentActivity>? = null

    private fun start() {
        screen?.pause()?.stop()?.destroy() // the app closed
        VenueMaps.reset()
        screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        screen!!.get().setContent { MapPane(venue) }
        compose.waitForIdle()
    }

    /** Draws the window once (lines, features, frame and attribution through the real canvas). */
    private fun drawFrame() {
        val view = screen!!.get().window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        System.getProperty("venuemap.png")?.let { File(it).outputStream().use { out -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) } }
    }

    @Composable private fun MapPane(venue: KeyRing) {
        val context = LocalContext.current
        LaunchedEffect(venue) { VenueMapStore.prepare(context, venue) }
        val map = VenueMaps.offers().collectAsState().value
        VenueMapRenderer.VenueMapView(
            venue, map, emptyList(), null, 0f, null, { "" }, emptyList(), Modifier.fillMaxSize(), null,
            R.string.app_name, true, null, {}, false, 0L, emptyList(), null,
        )
    }

    @Test fun downloadCacheShowThenReadFromCache() {
        val stub = OverpassStub.start(0).pointApp()
        start()
        assertNull(VenueMaps.offers().value) // nothing stored: the radar offers the download
        compose.onNodeWithContentDescription("Schematic venue map, 0 people shown").assertExists()

        VenueMaps.request(venue)
        compose.waitUntil(30_000) { VenueMaps.download().value != MapDownload.FETCHING }
        assertEquals(MapDownload.READY, VenueMaps.download().value)
        assertEquals(listOf("main GET 200", "main GET 200"), stub.log())
        compose.onNodeWithContentDescription(shown).assertExists()
        drawFrame()
        assertTrue(File(app.noBackupFilesDir, "venuemap").listFiles()!!.single().name.endsWith(".rgm"))
        stub.stop()

        start() // a second start, with the stand-in gone
        compose.waitUntil(5_000) { VenueMaps.offers().value != null }
        compose.onNodeWithContentDescription(shown).assertExists()
        val pois = VenueMaps.offers().value!!.pois
        assertTrue(FeatureKind.values().all { kind -> kind == FeatureKind.OTHER || pois.any { it.kind == kind } })
    }
}

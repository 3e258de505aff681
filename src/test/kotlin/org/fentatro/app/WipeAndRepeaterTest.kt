/*
 * Drives MeshAction against a real AppState, AppViewModel and started MeshService. The wipe test
 * seeds preferences, files, a pending finale slot and a running node. It then runs the wipe,
 * delivers the stop request to the service by hand, and checks what survives. The repeater test
 * runs the constructor without a kind. It checks that a repeater group is saved, the service start
 * is requested and navigation lands on the radar.
 */
package org.fentatro.app

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppState
import unnamed.AppViewModel
import unnamed.MeshAction
import unnamed.MeshNode
import unnamed.MoodStateHolder
import unnamed.PreferenceHolder
import unnamed.TorchLoggerHolder
import java.io.File

/** Wipe (MeshAction kinds 0 and 1) and repeater mode (kind 2). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WipeAndRepeaterTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The app's preference file; the wipe must leave only two keys in it.
     */
    private val prefs = context.getSharedPreferences("fentatro", 0)

    /**
     * The graph gives both routes the actions navigate to, radar and welcome, a destination.
     */
    private fun appState() = AppState(context).apply {
        graph = createGraph("radar") { composable("radar") {}; composable("welcome") {} }
    }

    @Test fun wipeKeepsOnboardingSetsTheReceiptAndClearsTheRest() {
        // Keys besides seenOnboarding that the wipe must remove.
        prefs.edit().putBoolean("seenOnboarding", true).putBoolean("diamondGlide", false).putString("slotLabels", "x").commit()
        // Files under noBackupFilesDir/venuemap and cacheDir/logs; both directories must be gone
        // after the wipe.
        val map = File(context.noBackupFilesDir, "venuemap").apply { mkdirs(); File(this, "lines.bin").writeText("x") }
        val logs = File(context.cacheDir, "logs").apply { mkdirs(); File(this, "session.jsonl").writeText("{}") }
        MeshTestSupport.storeFreshGroup()
        val service = Robolectric.buildService(MeshService::class.java, Intent()).create().startCommand(0, 1)
        val appState = appState()
        // A finale call pending and the run's lines logged: the wipe forgets both.
        PreferenceHolder.finaleSlot.value = 9
        val node = TorchLoggerHolder.activeNode.value as MeshNode
        MeshTestSupport.idle(node)
        // Kind 1 is the wipe.
        MeshAction(1, AppViewModel(context), appState, context, mutableStateOf(true), mutableStateOf(true)).invoke()
        // The service stops after the wipe and keeps no counters for the removed group.
        val stop = shadowOf(context as Application).nextStartedService
        assertEquals("com.agensum.fentatro.STOP", stop.action)
        service.withIntent(stop).startCommand(0, 2)
        node.logger.flush() // as the node's stop does
        // Exactly these two keys survive: onboarding is kept and the receipt is added.
        assertEquals(setOf("seenOnboarding", "wipeReceipt"), prefs.all.keys)
        assertTrue(prefs.getBoolean("seenOnboarding", false) && prefs.getBoolean("wipeReceipt", false))
        assertFalse(map.exists() || logs.exists())
        assertEquals("welcome", appState.currentDestination?.route)
        assertNull(MoodStateHolder.finaleCaller().value)
        // Any node_start entry left would mean the run's session log survived the wipe.
        assertTrue(MeshService.SESSION_LOG.lines().none { JSONObject(it).getString("ev") == "node_start" })
    }

    @Test fun repeaterModeSavesARepeaterGroupAndStartsTheService() {
        val viewModel = AppViewModel(context)
        val appState = appState()
        // This constructor takes no kind; the assertions below show it takes the repeater path.
        MeshAction(viewModel, appState, context, mutableStateOf(true), mutableStateOf(true)).invoke()
        assertTrue(prefs.getBoolean("repeaterMode", false))
        assertTrue(prefs.getLong("repeaterSinceMs", 0L) > 0L)
        assertNotNull(viewModel.run.getMyGroup())
        // The start request must target MeshService; it is only recorded, not run.
        assertEquals(MeshService::class.java.name, shadowOf(context as Application).nextStartedService.component!!.className)
        assertEquals("radar", appState.currentDestination?.route)
    }
}

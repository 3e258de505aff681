/*
 * Builds a MeshNode with a named SessionLog, appends one line to that log and publishes the node
 * through TorchLoggerHolder, then invokes SessionReportSender and reads the chooser it starts to
 * check the mail's type, subject, body lines and attachment. The node is made per test instance
 * while the holder and the file provider roots are shared, so stop clears both and quits the
 * node's thread after each test.
 */
package org.fentatro.app

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import androidx.activity.ComponentActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppViewModel
import unnamed.KeyRing
import unnamed.MeshNode
import unnamed.RadarState
import unnamed.SessionLog
import unnamed.SessionReportSender
import unnamed.TorchLoggerHolder

/** The session report: a mail with the counters and the session log attached. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionReportTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val node = MeshNode(context, unnamed.Config(ByteArray(32), KeyRing(0, 0, 1000000, 1000000), 3), false, SessionLog("test"))

    @After fun stop() {
        MeshTestSupport.forgetFileProviderRoots()
        TorchLoggerHolder.activeNode.value = null
        // quitSafely lets messages already queued on the node's thread run before its looper
        // stops.
        node.thread.quitSafely()
    }

    @Test fun reportMailsTheCountersWithTheLogAttached() {
        node.sessionLog.append("{\"event\":\"ping\"}")
        TorchLoggerHolder.activeNode.value = node
        // The celebration screen hands it its activity.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The gang size 3 and the text "2 h 5 m" pass straight into the body, as the assertions on
        // those lines show.
        SessionReportSender(activity, AppViewModel(context), RadarState(), 3, "2 h 5 m", mutableStateOf(true)).invoke()
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("message/rfc822", send.type)
        assertEquals("FentaTro session report", send.getStringExtra(Intent.EXTRA_SUBJECT))
        val body = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(body.contains("rave length:      2 h 5 m\n") && body.contains("gang size:        3\n"))
        // A relay counter never counted for this run is written as 0 with a note, not left out.
        assertTrue(body.contains("frames relayed:   0   (never counted for this run)"))
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The log goes out as a content URI; reading it back through the resolver shows that the
        // appended ping line reached the attached .jsonl file.
        assertTrue(uri.lastPathSegment!!.endsWith(".jsonl"))
        assertTrue(context.contentResolver.openInputStream(uri)!!.bufferedReader().readText().contains("ping"))
    }
}

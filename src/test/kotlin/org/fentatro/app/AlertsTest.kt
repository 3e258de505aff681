package org.fentatro.app

import android.app.NotificationManager
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.fentatro.app.MeshTestSupport.context
import org.fentatro.app.MeshTestSupport.groupKey
import org.fentatro.app.MeshTestSupport.hear
import org.fentatro.app.MeshTestSupport.idle
import org.fentatro.app.MeshTestSupport.venue
import unnamed.Grid
import unnamed.Header
import unnamed.KeyDeriver
import unnamed.MeshNode
import unnamed.Status
import unnamed.TorchLoggerHolder

/** Alerts: a member's ping, pin and finale reach the notification shade on "pings.v2"; OMW answers a ping. */
@RunWith(RobolectricTestRunner::class)
class AlertsTest {
    @Test fun pingPinAndFinaleArePostedAndOmwAnswersThePing() {
        MeshTestSupport.storeFreshGroup(slot = 3)
        // This is start id 1; the OMW intent below is delivered as start id 2.
        val controller = Robolectric.buildService(MeshService::class.java, Intent()).create().startCommand(0, 1)
        val node = TorchLoggerHolder.activeNode.value as MeshNode
        idle(node)
        // 900_000 ms is 15 minutes, so the epoch counts quarter-hours since 1970. floorDiv keeps
        // it the current window.
        val epoch = Math.floorDiv(System.currentTimeMillis(), 900_000L)
        val member = KeyDeriver(groupKey)
        // The last argument, 5L, is the sender's address hash, and all three frames come from the
        // same member.
        hear(node, member.encrypt(epoch, 5, 10, Status.COME_TO_ME.code, 0, null), 5L)
        // Only MEET_HERE carries a payload: a point encoded on the venue's grid.
        hear(node, member.encrypt(epoch, 5, 11, Status.MEET_HERE.code, 1, Grid(venue).encode(515050000, -1250000)), 5L)
        hear(node, member.encrypt(epoch, 5, 12, Status.FINALE.code, 0, null), 5L)
        // The main looper is idled as well, because the notifications below are read only after it
        // has run.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val shade = shadowOf(context().getSystemService(NotificationManager::class.java))
        // Each of slot 5's three frames is looked up by the id the service posts it under.
        val ping = shade.getNotification(1005)
        assertEquals("pings.v2", ping.channelId)
        assertEquals("pings.v2", shade.getNotification(1105).channelId)
        assertEquals("pings.v2", shade.getNotification(2005).channelId)

        // "On my way" goes back to the service, which sends OMW and clears the ping.
        val omw = shadowOf(ping.actions.single().actionIntent).savedIntent
        controller.withIntent(omw).startCommand(0, 2)
        idle(node)
        // The node's own frame now carries the OMW status.
        assertEquals(Status.OMW.code, Header.parse(MeshTestSupport.ownFrame(node)).status)
        // Sending OMW clears the ping it answers.
        assertNull(shade.getNotification(1005))
    }
}

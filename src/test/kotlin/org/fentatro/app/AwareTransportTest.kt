/*
 * Checks the node's Wi-Fi Aware soak against Robolectric's shadow manager, primed with the
 * feature, availability, an attach session and publish and subscribe sessions for the shadow to
 * hand back. Starting the soak must yield all three sessions, and stopping it must drop the
 * publisher. A start followed at once by a stop must leave aware_stop as the last aware event
 * logged.
 */
package org.fentatro.app

import android.content.pm.PackageManager
import android.net.wifi.aware.WifiAwareManager
import android.os.Binder
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiAwareManager
import org.fentatro.app.MeshTestSupport.context
import org.fentatro.app.MeshTestSupport.idle
import org.fentatro.app.MeshTestSupport.startedNode

/** Wi-Fi Aware through Robolectric's shadow: the soak attaches, publishes and subscribes, and re-publishes each minute. */
@RunWith(RobolectricTestRunner::class)
class AwareTransportTest {
    @Test fun theSoakAttachesPublishesAndRepublishes() {
        shadowOf(context().packageManager).setSystemFeature(PackageManager.FEATURE_WIFI_AWARE, true)
        val aware = context().getSystemService(WifiAwareManager::class.java)
        shadowOf(aware).setAvailable(true)
        shadowOf(aware).setWifiAwareSession(ShadowWifiAwareManager.newWifiAwareSession(aware, Binder(), 1))
        shadowOf(aware).setDiscoverySessionToPublish(ShadowWifiAwareManager.newPublishDiscoverySession(aware, 1, 1))
        shadowOf(aware).setDiscoverySessionToSubscribe(ShadowWifiAwareManager.newSubscribeDiscoverySession(aware, 1, 2))
        val node = startedNode(3)

        node.setAwareSoak(true)
        idle(node)
        val publisher = node.awarePublisher
        assertNotNull(publisher.session)
        assertNotNull(publisher.publishSession)
        assertNotNull(publisher.subscribeSession)

        // 61 seconds of looper time crosses the one-minute mark once, so exactly one re-publish is
        // counted.
        shadowOf(node.handler.looper).idleFor(Duration.ofSeconds(61))
        assertEquals(1L, publisher.publishCount)
        node.setAwareSoak(false)
        idle(node)
        assertTrue(node.awarePublisher == null)

        // Stopped before Aware attaches: the late attach is released and starts nothing.
        shadowOf(aware).setSessionDetached(true)
        node.setAwareSoak(true)
        node.setAwareSoak(false)
        idle(node)
        node.logger.flush()
        // The logger is flushed first so every event reaches the sink. Each sink line is a JSON
        // object whose ev field names the event, and only the events starting with aware_ are
        // compared.
        val events = node.logger.sink.lines().map { JSONObject(it).getString("ev") }
        assertEquals("aware_stop", events.last { it.startsWith("aware_") })
    }
}

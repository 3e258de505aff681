/*
 * Drives MeshService through Robolectric. A start command runs the stored group's node on its own
 * looper, and a STOP intent ends the service and clears the active node. BootReceiver starts the
 * service only with a stored group, a run still within its time and the required permissions.
 * MainActivity also starts it when a group is stored.
 */
package org.fentatro.app

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MeshNode
import unnamed.TorchLoggerHolder

/** The mesh service: it runs the stored group's node on its looper and stops on STOP. */
@RunWith(RobolectricTestRunner::class)
class MeshServiceTest {
    @Test fun startsTheGroupsNodeAndStopsOnStop() {
        MeshTestSupport.storeFreshGroup(slot = 3)
        // Uses an empty start intent. startCommand passes flags 0 and start id 1, and the stop
        // below uses id 2.
        val controller = Robolectric.buildService(MeshService::class.java, Intent()).create().startCommand(0, 1)
        val service = controller.get()
        assertEquals(1, MeshService.serviceState)
        val node = TorchLoggerHolder.activeNode.value as MeshNode
        // The node's start work runs on its looper, so the queue is drained before started and the
        // slot are checked.
        shadowOf(node.handler.looper).idle()
        assertTrue(node.started)
        assertEquals(3, node.scheduler.slot)
        val foreground = shadowOf(service).lastForegroundNotification
        assertEquals("mesh", foreground.channelId)

        controller.withIntent(Intent(MeshService.ACTION_STOP)).startCommand(0, 2)
        assertEquals(0, MeshService.serviceState)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertNull(TorchLoggerHolder.activeNode.value)
        // Waits up to two seconds for the node's thread to end after the stop.
        node.thread.join(2000)
        assertFalse(node.thread.isAlive)
    }

    @Test fun bootStartsTheServiceOnlyUnderItsThreeConditions() {
        val app = shadowOf(MeshTestSupport.context() as android.app.Application)
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED)
        BootReceiver().onReceive(MeshTestSupport.context(), boot)
        assertNull(app.nextStartedService)                      // no group

        // 15 days in milliseconds is 1,296,000,000, so the run was created a day past the 14-day
        // limit.
        MeshTestSupport.storeFreshGroup(createdAt = System.currentTimeMillis() - 15L * 24 * 3600 * 1000)
        BootReceiver().onReceive(MeshTestSupport.context(), boot)
        assertNull(app.nextStartedService)                      // the run is over (14 days)

        MeshTestSupport.storeFreshGroup()
        // storeFreshGroup grants the permissions, so they are denied only after it; otherwise the
        // grant would undo the denial.
        app.denyPermissions(*unnamed.AppPermissions.required())
        BootReceiver().onReceive(MeshTestSupport.context(), boot)
        assertNull(app.nextStartedService)                      // the start check fails

        app.grantPermissions(*unnamed.AppPermissions.required())
        BootReceiver().onReceive(MeshTestSupport.context(), boot)
        assertEquals(MeshService::class.java.name, app.nextStartedService.component!!.className)
    }

    @Test fun mainActivityStartsTheServiceForAStoredGroup() {
        MeshTestSupport.storeFreshGroup()
        Robolectric.buildActivity(MainActivity::class.java).create().start()
        val started = shadowOf(MeshTestSupport.context() as android.app.Application).nextStartedService
        assertEquals(MeshService::class.java.name, started.component!!.className)
    }
}

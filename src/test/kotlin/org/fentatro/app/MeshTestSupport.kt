package org.fentatro.app

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import android.os.SystemClock
import unnamed.AppPermissions
import unnamed.Config
import unnamed.KeyRing
import unnamed.MeshNode
import unnamed.RunPreferences
import unnamed.SessionLog

/** Shared set-up of the mesh tests: a fresh run of a stored group, with the mesh's permissions granted. */
object MeshTestSupport {
    /**
     * Two different keys let tests tell the group's frames from another group's.
     */
    val groupKey = ByteArray(32) { (it * 7 + 1).toByte() }
    val otherKey = ByteArray(32) { (it * 5 + 3).toByte() }
    val venue = KeyRing(515000000, -1300000, 515100000, -1200000)

    fun context(): Context = ApplicationProvider.getApplicationContext()

    /** Stores the group (slot in it) as a run created now, and grants the mesh's permissions. */
    fun storeFreshGroup(slot: Int = 3, key: ByteArray = groupKey, createdAt: Long = System.currentTimeMillis()): Config {
        val group = Config(key, venue, slot)
        RunPreferences(context()).saveGroup(group, true, createdAt, false)
        // Grants on every call, so a test that denies permissions must do so afterwards.
        shadowOf(context() as Application).grantPermissions(*AppPermissions.required())
        return group
    }

    /** A node as the service builds it (not a repeater), started and idle on its looper. */
    fun startedNode(slot: Int, key: ByteArray = groupKey): MeshNode {
        val node = MeshNode(context(), Config(key, venue, slot), false, SessionLog("test"))
        node.start()
        // Idled so that the work start() posts to the node's looper has run before the node is
        // returned.
        idle(node)
        return node
    }

    fun idle(node: MeshNode) = shadowOf(node.handler.looper).idle()

    /** FileProvider keeps its roots in a static map; each Robolectric test has a new data folder. */
    fun forgetFileProviderRoots() {
        // sCache is a private static field, reached by reflection; cleared so roots are rebuilt
        // for this test's data folder.
        val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
        cache.isAccessible = true
        (cache.get(null) as MutableMap<*, *>).clear()
    }

    /** The node's next own beacon, sealed for its slot in the current epoch. */
    fun ownFrame(node: MeshNode): ByteArray = synchronized(node.scheduler) {
        // Rebuilt and read under the scheduler's monitor, so the read sees this rebuild for any
        // code that locks it too.
        node.scheduler.rebuildPayload(SystemClock.elapsedRealtime())
        node.scheduler.payload
    }

    /** Hands a frame to the node as its scanner does (direct, -50 dBm), on the node's thread. */
    fun hear(node: MeshNode, frame: ByteArray, addressHash: Long = 1L) {
        // Posted to the node's handler so onFrame runs on the node's thread; the idle call runs it
        // before returning.
        node.handler.post { node.onFrame(frame, -50, false, addressHash, SystemClock.elapsedRealtime()) }
        idle(node)
    }
}

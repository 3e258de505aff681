/*
 * Drives GroupSetup.create and ChitterActions.submit against a real application context, then
 * reads back what RunPreferences holds. That covers the group's slot, key and box, the creator
 * flag, the run's creation time and the pendingClaim preference. Joining also has to start
 * MeshService, so the required permissions are granted first.
 */
package org.fentatro.app

import android.Manifest
import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Action
import unnamed.AppViewModel
import unnamed.ChitterActions
import unnamed.GroupSetup
import unnamed.Invite
import unnamed.KeyRing
import unnamed.RunPreferences

/** Creating and joining a gang store the group; a refused code stores nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GroupSetupTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val box = KeyRing(523_700_000, 48_900_000, 523_790_000, 49_050_000)

    @Test fun createStoresTheGroupAsCreator() {
        val invite = GroupSetup.create(context, AppViewModel(context), "Owls", box)
        val run = RunPreferences(context)
        val group = run.myGroup
        assertNotNull(group)
        // The creator takes slot 0, while a joiner gets one of 1..15.
        assertEquals(0, group.slot)
        assertTrue(group.key.contentEquals(invite.key))
        assertEquals(box.latMin, group.box.latMin)
        assertEquals(box.lonMax, group.box.lonMax)
        assertTrue(run.isCreator)
        assertEquals(invite.runCreatedAt, run.runCreatedAt)
        // With true as the default, assertFalse passes only if false was actually stored.
        assertFalse(run.prefs.getBoolean("pendingClaim", true))
        assertEquals("Owls", run.prefs.getString(GroupSetup.NAME_KEY, null))
    }

    @Test fun joinStoresTheInvitedGroupAndStartsTheMesh() {
        shadowOf(context as Application).grantPermissions(*unnamed.AppPermissions.required())
        val invite = Invite(ByteArray(32) { 9 }, box, 1_700_000_000_000L, "Owls")
        val done = mutableStateOf(false)
        // Starts as "old" so that assertNull below shows a successful submit clears an earlier
        // error.
        val error = mutableStateOf<String?>("old")
        val loading = mutableStateOf(false)
        // The invite is passed as invite.encode(), the same string form that the refused test
        // feeds as "RG3:nope".
        ChitterActions.submit(context, AppViewModel(context), Action { done.value = true; Unit }, error, loading, invite.encode())
        val run = RunPreferences(context)
        val group = run.myGroup
        assertNotNull(group)
        assertTrue(group.slot in 1..15)
        assertTrue(group.key.contentEquals(invite.key))
        assertFalse(run.isCreator)
        // A joiner is stored with pendingClaim true, and the default of false makes this check
        // meaningful.
        assertTrue(run.prefs.getBoolean("pendingClaim", false))
        assertEquals(1_700_000_000_000L, run.runCreatedAt)
        assertTrue(done.value)
        assertNull(error.value)
        assertFalse(loading.value)
        val started = shadowOf(context as Application).nextStartedService
        // Robolectric records the service start; the required permissions were granted at the top
        // of the test.
        assertEquals(MeshService::class.java.name, started.component!!.className)
    }

    @Test fun refusedCodeStoresNothing() {
        val done = mutableStateOf(false)
        val error = mutableStateOf<String?>(null)
        ChitterActions.submit(context, AppViewModel(context), Action { done.value = true; Unit }, error, mutableStateOf(false), "RG3:nope")
        assertEquals("The invite code is cut short or mistyped.", error.value)
        assertFalse(done.value)
        // Nothing is stored: the group stays null, as done stayed false above.
        assertNull(RunPreferences(context).myGroup)
    }
}

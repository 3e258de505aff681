/*
 * Checks which runtime permissions AppPermissions demands and that ModifierCompose allows the
 * service start only while each of them is granted. It also checks that ConsentStore keeps the
 * consent decision both in ConsentState and in the fentatro_consent preferences, and that
 * stopAndDelete empties the log folder.
 */
package org.fentatro.app

import android.Manifest
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppPermissions
import unnamed.ConsentDecision
import unnamed.ConsentState
import unnamed.ConsentStore
import unnamed.ModifierCompose
import java.io.File

/** The permission checks the start of the mesh rests on, and the stored consent decision. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionsConsentTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test fun requiredPermissionsOnThisSdk() {
        // SDK 35: precise location and the three Bluetooth permissions.
        assertEquals(
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT),
            AppPermissions.required().toList(),
        )
    }

    @Test fun serviceStartsOnlyWithTheRequiredPermissions() {
        // Robolectric grants nothing at first, so both checks fail.
        assertFalse(ModifierCompose.hasRequiredPermissions(context))
        assertFalse(ModifierCompose.canStartService(context))
        shadowOf(context as Application).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT)
        assertFalse("location is still missing", ModifierCompose.canStartService(context))
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        assertTrue(ModifierCompose.hasRequiredPermissions(context))
        assertTrue(ModifierCompose.canStartService(context))
        // Revoking a single permission after all were granted blocks the start again.
        shadowOf(context).denyPermissions(Manifest.permission.BLUETOOTH_ADVERTISE)
        assertFalse(ModifierCompose.canStartService(context))
    }

    @Test fun consentIsStoredAndStopDeletesTheLogs() {
        ConsentStore.set(context, ConsentDecision.GRANTED)
        assertEquals(ConsentDecision.GRANTED, ConsentState.decision.value)
        val prefs = context.getSharedPreferences("fentatro_consent", Context.MODE_PRIVATE)
        // The decision is kept under the key decision, as the enum's name.
        assertEquals("GRANTED", prefs.getString("decision", null))
        // mkdirs makes sure the folder exists before a log file is written into it.
        val logs = File(context.cacheDir, "logs").apply { mkdirs() }
        File(logs, "fentatro-log-1.jsonl").writeText("{}\n")
        ConsentStore.stopAndDelete(context)
        assertEquals(ConsentDecision.DENIED, ConsentState.decision.value)
        assertEquals("DENIED", prefs.getString("decision", null))
        // listFiles returns null for a missing folder. The non-null empty list shows that
        // stopAndDelete empties the folder and leaves it in place.
        assertTrue(logs.listFiles()!!.isEmpty())
    }
}

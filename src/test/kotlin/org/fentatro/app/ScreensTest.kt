/*
 * Drives the onboarding screens under Robolectric, either by launching MainActivity with prepared
 * SharedPreferences, granted permissions and shadowed system services, or by hosting a single
 * screen composable in a bare ComponentActivity through show. Each test acts on semantics nodes
 * found by string resource or test tag, then checks what the action left behind: the stored group
 * and preferences, intents started through the shadow activity or application, the scanner's
 * camera, or the next screen's nodes. Tests that reach the radar turn off the clock's auto-advance
 * and step frames by hand, because the radar's endless animation never lets the rule go idle.
 */
package org.fentatro.app

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.agensum.fentatro.R
import com.journeyapps.barcodescanner.BarcodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera
import unnamed.AppPermissions
import unnamed.AppTheme
import unnamed.ConsentDecision
import unnamed.ConsentState
import unnamed.CreateGroupScreen
import unnamed.GroupSetup
import unnamed.Invite
import unnamed.JoinScreen
import unnamed.KeyRing
import unnamed.PermissionsScreen
import unnamed.RunPreferences

/** The permissions, welcome, create and join screens, each in an activity of its own, as the app's root hosts them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreensTest {
    /**
     * An empty rule sets no content of its own; it attaches to whichever activity a test builds,
     * so that activity must be set up before any node is queried.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Builds and resumes a plain activity, composes the content inside AppTheme.Provide and waits
     * for idle, so callers can query nodes at once; the activity is returned so a test can read
     * the intents it starts.
     */
    private fun show(content: @Composable () -> Unit): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme.Provide(content) }
        compose.waitForIdle()
        return activity
    }

    /**
     * Resolves through the app's resources, so assertions follow the resource text and not fixed
     * English.
     */
    private fun text(id: Int) = app.getString(id)

    @Test fun permissionsAreAskedThenConsentThenDone() {
        // ConsentState.decision is shared static state that another test may have left set;
        // resetting it to UNASKED makes the consent step appear after the permissions.
        ConsentState.decision.value = ConsentDecision.UNASKED
        // From the app's start after the onboarding: no permissions yet, so the permissions screen.
        app.getSharedPreferences("fentatro", 0).edit().putBoolean("seenOnboarding", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // assertIsEnabled checks that the button can be used while no permission is granted yet.
        compose.onNodeWithText(text(R.string.permissions_enter_mesh)).assertIsEnabled().performClick()
        compose.waitForIdle()
        val request = shadowOf(activity).lastRequestedPermission
        assertNotNull(request)
        // containsAll rather than equality, so the request may ask for more than the required set
        // but never less.
        assertTrue(request.requestedPermissions.toList().containsAll(AppPermissions.required().toList()))
        // The system grants them (Robolectric's shadow answers the request).
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // Each grant result is 0, which is PackageManager.PERMISSION_GRANTED, the answer the
        // activity would get from the system after a full grant.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { 0 })
        compose.waitForIdle()
        // Until consent is answered, the welcome screen's New gang is absent: the consent screen
        // stands between permissions and welcome.
        compose.onNodeWithText(text(R.string.create_group_new_gang)).assertDoesNotExist()
        compose.onNodeWithText(text(R.string.consent_keep_helping)).performClick()
        compose.waitForIdle()
        // Done: the welcome screen.
        compose.onNodeWithText(text(R.string.create_group_new_gang)).assertExists()
        // The answer is persisted as GRANTED under the key decision in the fentatro_consent file,
        // so a later start does not ask again.
        assertEquals("GRANTED", app.getSharedPreferences("fentatro_consent", Context.MODE_PRIVATE).getString("decision", null))
    }

    @Test fun refusedPermissionsLeadToTheAppSettings() {
        // Hosts PermissionsScreen alone; its denied-before path must open the system's details
        // page for this app.
        val activity = show { PermissionsScreen(onDone = {}) }
        compose.onNodeWithText(text(R.string.permissions_already_denied_open_app)).performClick()
        // The settings intent may be started from the activity or from the application context, so
        // both shadows are checked.
        val opened = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", opened.action)
        // The data URI's scheme-specific part must name this app's package, so the page opened is
        // this app's.
        assertEquals(app.packageName, opened.data!!.schemeSpecificPart)
    }

    @Test fun createAGangAndShareItsInvite() {
        shadowOf(app).grantPermissions(*AppPermissions.required())
        // Location is switched on and fed one GPS fix stamped with the current time, so the create
        // screen has a recent position to centre the venue box on.
        val locations = app.getSystemService(LocationManager::class.java)
        shadowOf(locations).setLocationEnabled(true)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 52.37
            longitude = 4.89
            time = System.currentTimeMillis()
        })
        // From the app's start: the welcome screen's New gang.
        app.getSharedPreferences("fentatro", 0).edit().putBoolean("seenOnboarding", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithText(text(R.string.create_group_new_gang)).performClick()
        compose.onNodeWithTag("gangName").performTextInput("Owls")
        // Picks the second entry of venue_radius_labels; the box bound checked below follows from
        // this choice.
        compose.onNodeWithText(app.resources.getStringArray(R.array.venue_radius_labels)[1]).performClick()
        compose.onNodeWithText(text(R.string.create_group_start_rave)).performClick()
        compose.waitForIdle()
        val run = RunPreferences(app)
        // RunPreferences is read after idle, so the group saved by Start rave is already there.
        val group = run.myGroup
        assertNotNull(group)
        // The creator takes slot 0 and is marked isCreator.
        assertEquals(0, group.slot)
        assertTrue(run.isCreator)
        // 2000 m around 52.37, 4.89.
        assertEquals(523_700_000 - 179_662, group.box.latMin)
        assertEquals("Owls", run.prefs.getString(GroupSetup.NAME_KEY, null))
        compose.onNodeWithTag("inviteQr").assertExists()
        // Sharing wraps the send intent in a chooser; the send intent's text must parse back into
        // an Invite carrying the stored group's key, so whoever joins from it holds the same key.
        compose.onNodeWithText(text(R.string.create_group_share_invite)).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val invite = Invite.parse(send.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(invite.key.contentEquals(group.key))
        // Below the fold of a small screen: the button's click action. The radar animates without
        // end, so its frames are stepped by hand.
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText(text(R.string.create_group_radar)).performSemanticsAction(SemanticsActions.OnClick)
        // Two manual frames let the navigation to the radar compose before its glow button is
        // looked for.
        repeat(2) { compose.mainClock.advanceTimeByFrame() }
        compose.onNodeWithContentDescription(text(R.string.radar_a11y_glow)).assertExists()
    }

    @Test fun withoutALocationCreateOffersTheSettings() {
        // With location switched off, the create screen offers a retry and the location settings,
        // and must store no group.
        shadowOf(app).grantPermissions(*AppPermissions.required())
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val activity = show { CreateGroupScreen(onStarted = {}) }
        compose.onNodeWithText(text(R.string.create_group_try_again)).assertExists()
        compose.onNodeWithText(text(R.string.create_group_open_location_settings)).performClick()
        // This settings intent is started from the application context, so the application's
        // shadow is read.
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(app).nextStartedActivity.action)
        assertNull(RunPreferences(app).myGroup)
    }

    @Test fun joinFromATypedCode() {
        // Camera is granted on top of the required set, and the join screen's scanner is then
        // expected to be there.
        shadowOf(app).grantPermissions(*AppPermissions.required(), Manifest.permission.CAMERA)
        // An invite built in the test; its encode output is what a shared code carries, and after
        // joining the stored group's key must equal its key.
        val invite = Invite(ByteArray(32) { 5 }, KeyRing(100, 200, 300, 400), 1_700_000_000_000L, "Owls")
        // From the app's start: the welcome screen's Join a gang.
        app.getSharedPreferences("fentatro", 0).edit().putBoolean("seenOnboarding", true).commit()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.onNodeWithText(text(R.string.join_join_gang)).performClick()
        compose.onNodeWithTag("qrScanner").assertExists()
        // A code that does not parse must show joinError and leave no group stored.
        compose.onNodeWithTag("inviteCodeField").performTextInput("RG3:not-a-code")
        // The join button is below the scanner, past the fold of a small screen: its click action.
        compose.onNodeWithText(text(R.string.join_join_from_text)).performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithTag("joinError").assertExists()
        assertNull(RunPreferences(app).myGroup)
        // The field is cleared first so that the encoded invite does not get appended to the bad
        // code.
        compose.onNodeWithTag("inviteCodeField").performTextClearance()
        compose.onNodeWithTag("inviteCodeField").performTextInput(invite.encode())
        // Joined, the radar opens; it animates without end, so its frames are stepped by hand.
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText(text(R.string.join_join_from_text)).performSemanticsAction(SemanticsActions.OnClick)
        repeat(2) { compose.mainClock.advanceTimeByFrame() }
        // Joining stores the invite's key as the group's key.
        assertTrue(RunPreferences(app).myGroup!!.key.contentEquals(invite.key))
        compose.onNodeWithContentDescription(text(R.string.radar_a11y_glow)).assertExists()
    }

    @Test fun scannerFollowsTheLifecycle() {
        // Hosts JoinScreen in an activity held by its controller, so the test can pause and resume
        // it and watch the scanner open and release the camera with each step.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Robolectric's camera shadow: the phone's back camera.
        ShadowCamera.addCameraInfo(0, android.hardware.Camera.CameraInfo().apply {
            facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK
        })
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent { AppTheme.Provide { JoinScreen(onJoined = {}) } }
        compose.waitForIdle()
        // The scanner is a classic View inside the composition, so it is found by walking the
        // decor view's tree.
        val view = findBarcodeView(controller.get().window.decorView)
        assertNotNull(view)
        assertNotNull("resumed on entry", view!!.cameraInstance)
        controller.pause()
        assertNull("paused with the screen", view.cameraInstance)
        controller.resume()
        assertNotNull("resumed with the screen", view.cameraInstance)
    }

    @Test fun welcomeFromTheStartLeadsToItsRoutes() {
        // Bluetooth on with multiple advertisement supported, onboarding seen, a wipe receipt
        // pending and permissions granted: MainActivity then opens welcome with the receipt
        // notice.
        val adapter = app.getSystemService(android.bluetooth.BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        shadowOf(adapter).setIsMultipleAdvertisementSupported(true)
        app.getSharedPreferences("fentatro", 0).edit().putBoolean("seenOnboarding", true).putBoolean("wipeReceipt", true).commit()
        shadowOf(app).grantPermissions(*AppPermissions.required())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.waitForIdle()
        compose.onNodeWithText(text(R.string.welcome_wipe_receipt_title)).assertExists()
        // The receipt of one wipe: taken when it is shown, no later start shows it.
        assertFalse(app.getSharedPreferences("fentatro", 0).contains("wipeReceipt"))
        // The app name is expected uppercased with Locale.ROOT, so the match does not depend on
        // the device's locale.
        compose.onNodeWithText(app.getString(R.string.app_name).uppercase(java.util.Locale.ROOT)).assertExists()
        compose.onNodeWithText(text(R.string.create_group_new_gang)).performClick()
        compose.onNodeWithText(text(R.string.lobby_name_placeholder)).assertExists()
        // Back from create and then from join each returns to welcome, which is why the next
        // lookups on welcome's buttons succeed.
        activity.onBackPressedDispatcher.onBackPressed()
        compose.onNodeWithText(text(R.string.join_join_gang)).performClick()
        compose.onNodeWithTag("inviteCodeField").assertExists()
        activity.onBackPressedDispatcher.onBackPressed()
        // The repeater button turns this phone into a repeater at once and starts the service; the
        // radar (which animates without end: frames by hand) shows its notice, with welcome gone.
        while (shadowOf(app).nextStartedService != null) Unit
        // The button is scrolled into view while the clock still advances on its own.
        compose.onNodeWithText(text(R.string.radar_repeaters_head)).performScrollTo()
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText(text(R.string.radar_repeaters_head)).performClick()
        // A fixed second of clock time replaces waiting for idle, which the radar's animation
        // would never reach.
        compose.mainClock.advanceTimeBy(1000)
        assertTrue(app.getSharedPreferences("fentatro", 0).getBoolean("repeaterMode", false))
        assertEquals(MeshService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        compose.onAllNodesWithText(text(R.string.radar_signal_booster_relaying_everyone)).onFirst().assertExists()
        // With no back callback left enabled, nothing is stacked under the radar for back to
        // return to.
        assertFalse(activity.onBackPressedDispatcher.hasEnabledCallbacks())
    }

    /**
     * Depth-first search of the view tree: returns the first BarcodeView found, stopping as soon
     * as a child's subtree yields one, or null when the tree holds none.
     */
    private fun findBarcodeView(view: android.view.View): BarcodeView? {
        if (view is BarcodeView) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) findBarcodeView(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}

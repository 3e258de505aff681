package org.fentatro.app

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ConsentDecision
import unnamed.ConsentState
import unnamed.SkudoFlag
import unnamed.SyntheticRosterFlag

/** App start: FentaTroApp.onCreate restores the consent decision and the flags and creates the channels. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app: FentaTroApp = ApplicationProvider.getApplicationContext()

    @Test
    fun restoresConsentAndFlagsAndCreatesChannels() {
        // A stored value that is no decision falls back to UNASKED; the flags come from their preferences.
        app.getSharedPreferences("fentatro_consent", 0).edit().putString("decision", "MAYBE").commit()
        // The flags are stored before onCreate, so their true values can only come from restoring
        // them.
        app.getSharedPreferences("fentatro_skudo", 0).edit().putBoolean("on", true).commit()
        app.getSharedPreferences("fentatro", 0).edit().putBoolean("syntheticRoster", true).commit()
        // Setting DENIED first means the UNASKED asserted below can only come from onCreate's
        // fallback.
        ConsentState.decision.value = ConsentDecision.DENIED
        // onCreate is called again on an app that is already created, so it must be safe to
        // repeat.
        app.onCreate()
        assertEquals(ConsentDecision.UNASKED, ConsentState.decision.value)
        assertEquals(true, SkudoFlag.state.value)
        assertEquals(true, SyntheticRosterFlag.state.value)

        val nm = app.getSystemService(NotificationManager::class.java)!!
        // The mesh channel is low importance, and pings are high.
        assertEquals(NotificationManager.IMPORTANCE_LOW, nm.getNotificationChannel("mesh").importance)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, nm.getNotificationChannel("pings.v2").importance)

        // A stored decision is restored, and the app's window opens on it.
        app.getSharedPreferences("fentatro_consent", 0).edit().putString("decision", "GRANTED").commit()
        // A second onCreate overwrites the decision it restored the first time.
        app.onCreate()
        assertEquals(ConsentDecision.GRANTED, ConsentState.decision.value)
        // setup() drives the activity to resumed, so a crash while opening on GRANTED fails the
        // test.
        assertNotNull(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        // These states belong to the whole process; they are reset so later tests start from their
        // defaults.
        SkudoFlag.state.value = false
        SyntheticRosterFlag.state.value = false
        ConsentState.decision.value = ConsentDecision.UNASKED
    }
}

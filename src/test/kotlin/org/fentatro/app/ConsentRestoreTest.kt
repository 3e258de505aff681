/*
 * Calls the application's onCreate against a stored consent preference. It checks that
 * ConsentState.decision is replaced by the stored value, or by UNASKED when the stored string
 * names no decision.
 */
package org.fentatro.app

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ConsentDecision
import unnamed.ConsentState
import unnamed.ConsentStore

/** FentaTroApp restores the stored consent decision at start; a bad stored value reads UNASKED. */
@RunWith(RobolectricTestRunner::class)
class ConsentRestoreTest {
    private val app: FentaTroApp = ApplicationProvider.getApplicationContext()

    @Test fun storedDecisionIsRestoredAtStart() {
        ConsentStore.set(app, ConsentDecision.DENIED)
        // The decision is set to a different value first, so DENIED afterwards can only come from
        // the restore.
        ConsentState.decision.value = ConsentDecision.UNASKED
        app.onCreate()
        assertEquals(ConsentDecision.DENIED, ConsentState.decision.value)
    }

    @Test fun badStoredValueFallsBackToUnasked() {
        // Written raw, bypassing ConsentStore, so that a name matching no decision can be stored.
        app.getSharedPreferences("fentatro_consent", Context.MODE_PRIVATE).edit().putString("decision", "MAYBE").commit()
        ConsentState.decision.value = ConsentDecision.GRANTED
        app.onCreate()
        assertEquals(ConsentDecision.UNASKED, ConsentState.decision.value)
    }
}

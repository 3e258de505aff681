package org.fentatro.app

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppState
import unnamed.AppTheme
import unnamed.CelebrationScreen

/** The finale's celebration (job 16): the report, then "back to the void" wipes and returns to welcome. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class CelebrationTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test fun celebrationReportsThenWipesBackToWelcome() {
        val prefs = context.getSharedPreferences("fentatro", 0)
        prefs.edit().putBoolean("seenOnboarding", true).putString("slotLabels", "x").commit()
        lateinit var appState: AppState
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            appState = remember { AppState(context) }
            AppTheme.Provide {
                NavHost(appState, "radar") {
                    composable("radar") { Text("radar") }
                    composable("finale/{trigger}") { CelebrationScreen.CelebrationScreen(it.arguments?.getString("trigger") ?: "", appState) }
                    composable("welcome") { Text("welcome") }
                }
            }
        }
        rule.runOnIdle { AppState.navigate(appState, "finale/self") }
        rule.onNodeWithText("you called it", substring = true).assertExists()
        rule.onNodeWithText("Help make the app better").performScrollTo().performClick()
        val send = shadowOf(context as Application).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("message/rfc822", send.type)
        rule.onNodeWithText("Back to the void").performScrollTo().performClick()
        rule.onNodeWithText("Yes, wipe it").performClick()
        rule.onNodeWithText("welcome").assertExists()
        assertTrue(prefs.getBoolean("wipeReceipt", false) && !prefs.contains("slotLabels"))
    }
}

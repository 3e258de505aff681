package org.fentatro.app

import android.view.ViewGroup
import com.agensum.fentatro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ComposeView
import unnamed.PreferenceHolder

/** The main window: MainActivity shows the root composable and passes the app's visibility on pause and resume. */
@RunWith(RobolectricTestRunner::class)
class MainWindowTest {
    @Test
    fun showsTheRootAndPassesVisibility() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // Lets the first composition settle before its texts are read.
        AppScreen.idle()
        // The content view's only child is the Compose host.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        assertTrue(content is ComposeView)
        // A fresh install starts on the onboarding.
        assertTrue(AppScreen.texts(activity).contains(activity.getString(R.string.onboard_head_no_signal)))
        // appVisible follows the activity: true on resume, false on pause.
        assertEquals(true, PreferenceHolder.appVisible.value)
        controller.pause()
        assertEquals(false, PreferenceHolder.appVisible.value)
        controller.resume()
        assertEquals(true, PreferenceHolder.appVisible.value)
    }
}

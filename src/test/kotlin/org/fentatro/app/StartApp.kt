package org.fentatro.app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app in Robolectric (FentaTroApp, then MainActivity through the activity controller),
 * prints the texts on screen and saves target/start.png. -Dstart.clicks="Next|Next|..." clicks
 * those texts in order and prints the screen after each. Run it with
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the UI settle before its texts are read.
        AppScreen.idle()
        println("SCREEN start: " + AppScreen.texts(activity))
        // If the property is unset, nothing is clicked. Blank entries from stray separators are
        // skipped.
        for (label in System.getProperty("start.clicks").orEmpty().split('|').filter { it.isNotBlank() }) {
            val clicked = AppScreen.click(activity, label)
            // A label that is not found is printed rather than failing the test, so the remaining
            // clicks still run.
            println("SCREEN after " + (if (clicked) "clicking" else "NOT FINDING") + " \"$label\": " + AppScreen.texts(activity))
        }
        println("SCREENSHOT " + AppScreen.screenshot(activity, "target/start.png").absolutePath)
    }
}

/*
 * Hosts a composable inside AppTheme in a fresh Robolectric ComponentActivity and waits for the
 * compose rule to go idle. It can then draw that activity's decor view into a bitmap and save it
 * as a PNG under target/. savePng needs the view that show laid out.
 */
package org.fentatro.app

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.ComposeTestRule
import java.io.File
import org.robolectric.Robolectric
import unnamed.AppTheme

/** Shows the sonar's, compass's and identify overlay's composables in an activity of their own and saves what they draw under target/. */
object CanvasShots {
    fun show(compose: ComposeTestRule, content: @Composable () -> Unit): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme.Provide(content) }
        compose.waitForIdle()
        return activity
    }

    fun savePng(activity: ComponentActivity, name: String): Bitmap {
        val view = activity.window.decorView
        // createBitmap rejects a zero width or height, so the decor view must already be measured.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return bitmap
    }
}

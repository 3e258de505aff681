package org.fentatro.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** The app's window as a new user sees it: the texts of its compose semantics tree, clicks by text, a PNG. */
object AppScreen {
    fun idle() {
        // Runs the frames and the timed animations (the onboarding waits 160 ms, on a real-time
        // delay, then assembles its frame for up to a second).
        repeat(4) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            // Idling the looper only moves the shadow clock. The sleep lets real time pass for the
            // 160 ms delay.
            Thread.sleep(100)
        }
        // A last, unbounded idle runs whatever the final round posted.
        ShadowLooper.idleMainLooper()
    }

    private fun root(activity: Activity): ViewRootForTest {
        fun find(v: View): ViewRootForTest? {
            if (v is ViewRootForTest) return v
            // The search is depth-first, and the first compose root found wins.
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        return find(activity.window.decorView) ?: error("no compose view in the window")
    }

    private fun walk(node: SemanticsNode, visit: (SemanticsNode) -> Unit) {
        visit(node)
        node.children.forEach { walk(it, visit) }
    }

    /** The texts on screen, in tree order. */
    fun texts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        // The unmerged tree keeps each Text node apart, so a row made of several texts lists each
        // one.
        walk(root(activity).semanticsOwner.unmergedRootSemanticsNode) { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
        }
        return texts
    }

    /** Clicks the clickable node whose (merged) text is [label]; false when there is none. */
    fun click(activity: Activity, label: String): Boolean {
        var target: SemanticsNode? = null
        // The merged tree folds a button's texts into the node that holds its OnClick.
        walk(root(activity).semanticsOwner.rootSemanticsNode) { n ->
            val text = n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
            // Checking target == null keeps the first match in tree order.
            if (target == null && text == label && n.config.getOrNull(SemanticsActions.OnClick) != null) target = n
        }
        val action = target?.config?.getOrNull(SemanticsActions.OnClick)?.action ?: return false
        action.invoke()
        idle()
        return true
    }

    /** Draws the window into a PNG at [path]. */
    fun screenshot(activity: Activity, path: String): File {
        val view = activity.window.decorView
        // createBitmap throws on a zero width or height, as a view has before layout, so both are
        // kept at least 1.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(path)
        // parentFile is null for a bare file name; the file then goes in the working directory.
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}

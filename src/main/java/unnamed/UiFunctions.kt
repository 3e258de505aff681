package unnamed

import android.text.Layout
import androidx.compose.runtime.Composable

/** Text layout lookups and the app root's home entry. */
object UiFunctions {
    /**
     * The line holding [offset]; with [upstream], an offset at the start of a line belongs to the
     * line before it (where the caret sits after the previous character).
     */
    @JvmStatic
    fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
        if (offset <= 0) return 0
        if (offset >= layout.text.length) return layout.lineCount - 1
        val line = layout.getLineForOffset(offset)
        return if (upstream && line > 0 && layout.getLineStart(line) == offset) line - 1 else line
    }

    /**
     * The app-root home branch of DiagnosticsContent (kind 0). That branch is only taken by the
     * AppState constructor, which nothing in the app calls, so there is no home screen to show.
     */
    @Composable
    fun AppHomeScreen(onEnterWorkspace: Any, onGoHome: Any): Unit =
        throw IllegalStateException("the app-root home branch is not part of the app")
}

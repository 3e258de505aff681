package unnamed

import androidx.compose.runtime.Composer

/** Rows of the diagnostics list. */
object DiagnosticToggleRow {
    /** A section: its heading, then [content] (a composable singleton of [AppIcons]) below it. */
    @JvmStatic
    fun Section(title: String, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        unnamed.Section(title, content, composer, changed)
}

package unnamed

import androidx.compose.runtime.Composer

/**
 * A titled diagnostics section ([DiagnosticsScreenKt.Section]) for callers that hold the composer:
 * the title, then [content] (a composable lambda of the composer and its changed flags).
 */
fun Section(title: String, content: Function2<*, *, *>, composer: Composer, changed: Int) {
    // Unchecked cast: the lambda's parameter types are not verified here, only when it is invoked.
    @Suppress("UNCHECKED_CAST")
    DiagnosticsScreenKt.Section(title, content as Function2<Any?, Any?, Any?>, composer, changed)
}

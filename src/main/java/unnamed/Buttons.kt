package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The diagnostics buttons. Their contents are the app's composable lambdas taking the button's
 * row scope as a [ButtonScope].
 */
object Buttons {
    /** An outlined button with the given border. */
    @JvmStatic
    @Composable
    fun BorderedActionButton(onClick: () -> Any?, border: BorderStroke?, content: Function3<*, *, *, *>) {
        // Material wants a click handler returning Unit, so onClick's result is dropped.
        OutlinedButton(onClick = { onClick() }, border = border) { scoped(content) }
    }

    /** A text button. */
    @JvmStatic
    @Composable
    fun ActionButton(onClick: () -> Any?, content: Function3<*, *, *, *>) {
        TextButton(onClick = { onClick() }) { scoped(content) }
    }

    @Composable
    private fun RowScope.scoped(content: Function3<*, *, *, *>) {
        // The content gets a ButtonScope around this row, not the row itself, and composes with
        // the current composer.
        ComposeHelpers.invokeScoped(content, ButtonScope(this), currentComposer)
    }
}

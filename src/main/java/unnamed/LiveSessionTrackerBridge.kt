/*
 * Wraps material3's OutlinedButton for callers that pass an Action and an untyped three-argument
 * content function instead of Kotlin lambdas.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** material3's OutlinedButton for [LiveSessionTracker]; the content gets the button's row scope. */
object LiveSessionTrackerBridge {
    @Composable
    @JvmStatic
    fun outlinedButton(onClick: Action, modifier: Modifier, enabled: Boolean, border: BorderStroke?, content: Function3<Any?, Any?, Any?, Any?>) {
        OutlinedButton(onClick = { onClick.invoke() }, modifier = modifier, enabled = enabled, border = border) {
            // The content receives the button's row scope first, the current composer second, and
            // 0 as its changed flags.
            content.invoke(this, currentComposer, 0)
        }
    }
}

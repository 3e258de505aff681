package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Kotlin side of [SavedStateOwners]: its composable. */
object SavedStateOwnersBridge {
    /** The content in a Column that takes the modifier. */
    @JvmStatic
    @Composable
    fun layoutContent(modifier: Modifier, content: @Composable () -> Unit) {
        // Column's defaults apply: children stack from the top and align to the start.
        Column(modifier) { content() }
    }
}

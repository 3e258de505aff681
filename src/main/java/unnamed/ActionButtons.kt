package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Text buttons for Java callers. */
object ActionButtons {
    /**
     * A TextButton showing [label] that runs [onClick]; bit 1 of [defaults] set (or a null
     * [modifier]) leaves the modifier at its default.
     */
    @JvmStatic
    fun textButton(changed: Int, defaults: Int, onClick: Function0<*>, modifier: Modifier?, composer: Composer, label: String) {
        // The value 2 in defaults is bit 1; when it is set, a passed modifier is ignored.
        val buttonModifier = if (defaults and 2 != 0 || modifier == null) Modifier else LayoutModifier.unwrap(modifier)
        val body: @Composable () -> Unit = {
            TextButton(onClick = { onClick.invoke() }, modifier = buttonModifier) { Text(label) }
        }
        // The composable lambda is invoked with the composer and the changed flags as its two
        // arguments.
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

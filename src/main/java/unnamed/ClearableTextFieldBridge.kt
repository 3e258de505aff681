/*
 * Shows a full-width Material 3 outlined text field whose text and change callback come from the
 * caller, with the name placeholder and the caller's singleLine flag.
 */
package unnamed

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth

/** Compose side of [ClearableTextField]: the field with the radar's name placeholder. */
object ClearableTextFieldBridge {
    @JvmStatic
    @Composable
    fun show(value: String, onValueChange: (String) -> Unit, singleLine: Boolean) {
        // Every other field option keeps Material's default.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = { NamePlaceholder() },
            singleLine = singleLine,
        )
    }
}

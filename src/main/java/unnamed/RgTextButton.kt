package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** A text button of the radar's overlays, in the accent colour. */
@Composable
fun RgTextButton(onClick: () -> Unit, label: String) {
    // Only the label colour is set. The button keeps TextButton's other defaults.
    TextButton(onClick = onClick) { Text(label, color = RgColors.PrimaryAction) }
}

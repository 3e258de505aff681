/*
 * Draws one settings row: a text column that takes the row's spare width, a fixed 8 dp gap, then a
 * Switch at the end. The switch keeps no state of its own. It shows checked and passes each flip
 * to onToggle, so the caller must feed the new value back in or the switch snaps back.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import unnamed.theme.ThemeColors

/** The switch rows of the diagnostics settings. */
object SettingRows {
    /** A title, the summary of the current state under it, and a switch that reports the new value. */
    @JvmStatic
    @Composable
    fun ToggleRow(title: String, summary: String, checked: Boolean, onToggle: (Boolean) -> Any?) {
        Row(
            Modifier.fillMaxWidth().padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 gives the column only the width left after the gap and switch are measured,
            // so long text wraps rather than pushing the switch off the row.
            Column(Modifier.weight(1f)) {
                Text(title, color = ThemeColors.textPrimary, style = MaterialTheme.typography.bodyMedium)
                Text(summary, color = ThemeColors.textMuted, style = MaterialTheme.typography.bodySmall)
            }
            Spacer(Modifier.width(8.dp))
            // The title serves as the switch's content description, so a screen reader names what
            // the switch controls.
            Switch(
                checked = checked,
                onCheckedChange = { onToggle(it) },
                modifier = Modifier.semantics { contentDescription = title },
            )
        }
    }
}

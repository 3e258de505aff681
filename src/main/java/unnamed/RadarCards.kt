/*
 * Draws the banner shown over the radar for a selected member, as one stateless composable whose
 * colours come from the member's slot and our status, and whose close button only reports back to
 * the caller.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.agensum.fentatro.R

/** Cards over the radar. */
object RadarCards {
    /**
     * The selection banner: the selected member's diamond, our status with the time it has left
     * ([remaining], null: no countdown), and a close button. [highlight] draws it in the accent.
     */
    @JvmStatic
    @Composable
    fun selectionBanner(slot: Int, status: Int, remaining: String?, highlight: Boolean, onDismiss: ComposeFunction0, modifier: Modifier?) {
        // One accent serves the whole banner, tinting the background at 12% alpha and colouring
        // the status line.
        val accent = Color((if (highlight) ThemeColors.accent else StatusUi.levelColor(status)).toULong())
        Row(
            LayoutModifier.unwrap(modifier).fillMaxWidth().background(accent.copy(alpha = 0.12f), RoundedCornerShape(10.dp))
                .padding(horizontal = 12.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 gives the text all the width left, which pushes the close button to the
            // end.
            Column(Modifier.weight(1f)) {
                // Kotlin's mod is never negative, so slot -1 picks name 15 and slot 17 picks name
                // 1.
                Text(paletteNames[slot.mod(16)] + " Diamond", color = Color(MemberColors.forIndex(slot).toULong()),
                    style = MaterialTheme.typography.bodyMedium)
                // A null remaining shows the bare label; "12 min" gives "label · 12 min".
                Text(StatusUi.wireLabelOf(status, 0, androidx.compose.runtime.currentComposer) + (remaining?.let { " · $it" } ?: ""),
                    color = accent, style = MaterialTheme.typography.bodySmall)
            }
            // The banner keeps no state, so whether it closes is up to onDismiss.
            TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(R.string.radar_close)) }
        }
    }
}

/*
 * Shows the full-width outlined join button; in partner mode only its content colour changes.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.agensum.fentatro.R

/** The welcome screen's second button: join a gang. In partner mode its text takes the accent. */
@Composable
fun JoinButton(onClick: () -> Unit, partnerMode: Boolean) {
    // ThemeColors in this package holds the accent as a number, which is turned into Compose's
    // packed Color through toULong. Outside partner mode the default outlined colours apply.
    val colors = if (partnerMode) {
        ButtonDefaults.outlinedButtonColors(contentColor = Color(ThemeColors.accent.toULong()))
    } else {
        ButtonDefaults.outlinedButtonColors()
    }
    OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth(), colors = colors) {
        Text(stringResource(R.string.join_join_gang))
    }
}

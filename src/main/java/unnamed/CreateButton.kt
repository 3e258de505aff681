package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.agensum.fentatro.R

/** The welcome screen's main button: start a new gang. In partner mode it takes the accent colour. */
@Composable
fun CreateButton(onClick: () -> Unit, partnerMode: Boolean) {
    // Only the container colour changes in partner mode. The content and disabled colours stay
    // Material's defaults.
    val colors = if (partnerMode) {
        ButtonDefaults.buttonColors(containerColor = Color(ThemeColors.accent.toULong()))
    } else {
        // Outside partner mode the theme's default button colours apply.
        ButtonDefaults.buttonColors()
    }
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth(), colors = colors) {
        Text(stringResource(R.string.create_group_new_gang))
    }
}

package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.agensum.fentatro.R

/** The label of the welcome screen's repeater button. */
@Composable
fun RepeaterButtonLabel() {
    // Color's ULong constructor takes the packed colour value as it is.
    Text(stringResource(R.string.radar_repeaters_head), color = Color(ThemeColors.textSecondary.toULong()))
}

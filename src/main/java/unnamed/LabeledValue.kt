package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A label and its value on one line of the radar's readouts, the value in [color] (packed). */
object LabeledValue {
    @JvmStatic
    @Composable
    fun Content(label: String, value: String, color: Long) {
        Row {
            // ThemeColors.textSecondary is a packed Color value; toULong rebuilds the Color from
            // those bits.
            Text(label, color = Color(ThemeColors.textSecondary.toULong()), style = MaterialTheme.typography.bodySmall)
            Spacer(Modifier.width(6.dp))
            // color must be Compose's packed Color value, not an ARGB int.
            Text(value, color = Color(color.toULong()), style = MaterialTheme.typography.bodySmall)
        }
    }
}

package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import unnamed.theme.Dimens
import unnamed.theme.ThemeColors

/** Rows of the diagnostics list. */
object DiagnosticToggleRow {
    /** A section's heading: its icon and title, in the accent colour. */
    @JvmStatic
    @Composable
    fun Section(title: String, @DrawableRes icon: Int) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = Dimens.spaceMd, vertical = Dimens.spaceSm),
            horizontalArrangement = Arrangement.spacedBy(Dimens.spaceSm),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(icon), contentDescription = null, tint = ThemeColors.accent, modifier = Modifier.size(18.dp))
            Text(title, color = ThemeColors.accent, style = MaterialTheme.typography.titleSmall)
        }
    }
}

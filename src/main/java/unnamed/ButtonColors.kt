package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.agensum.fentatro.R
import unnamed.theme.ThemeColors

/** Button labels of the radar's finale sheet. */
object ButtonColors {
    /** The confirm button's label outside forget mode: end the night (the finale title without its "?"). */
    @JvmField
    val Colors: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.finale_title_end).trimEnd('?'), color = ThemeColors.accent)
    }
}

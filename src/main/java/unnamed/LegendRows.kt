/*
 * Draws one row of the health-light legend: a small round dot in the state's health colour beside
 * a title stacked over a description. Item takes a raw Composer and changed flags rather than
 * being a composable itself, so it builds the row as a composable lambda and calls that lambda
 * directly with the given composer.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.theme.ThemeColors

/** The rows of the radar's health-light legend. */
object LegendRows {
    /** One state of the light: its dot in the light's colour, its name and what it means. */
    @JvmStatic
    fun Item(state: SignalState, title: String, description: String, composer: Composer, changed: Int) {
        // The lambda captures state, title and description, so only the composer and the changed
        // flags need passing when it is called.
        val body: @Composable () -> Unit = {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) {
                // The row aligns children to the top, so the 5 dp top padding moves the 10 dp dot
                // down beside the title.
                Box(Modifier.padding(top = 5.dp).size(10.dp).background(state.health.color(), CircleShape))
                Column {
                    Text(title, color = ThemeColors.textPrimary, style = MaterialTheme.typography.labelMedium)
                    Text(description, color = ThemeColors.textSecondary, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        // The cast lets the lambda be called with the caller's composer; 0 is passed as its
        // changed flags, not the caller's changed value.
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

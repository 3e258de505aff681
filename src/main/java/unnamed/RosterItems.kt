package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import unnamed.theme.Dimens
import unnamed.theme.ThemeColors

/**
 * The roster's rows: each member's name and how long ago it was heard. A member last heard before
 * the current [run] started is shown muted, as not yet heard in this run.
 */
fun LazyListScope.rosterItems(
    team: List<TeamStatus>,
    now: Long,
    nameOf: (Long) -> String,
    run: RunID?,
) {
    // Member ids are the keys, so they must be unique in team. A repeated key makes the lazy list
    // throw.
    items(team, key = { it.id }) { member ->
        val heardThisRun = run == null || member.lastHeardAt >= run.startedAt
        Column(Modifier.fillMaxWidth().padding(horizontal = Dimens.spaceMd, vertical = Dimens.spaceXs)) {
            Text(
                nameOf(member.id),
                color = if (heardThisRun) ThemeColors.textPrimary else ThemeColors.textMuted,
                style = MaterialTheme.typography.bodyLarge,
            )
            Text(
                DistanceFormat.formatAge(now - member.lastHeardAt),
                color = ThemeColors.textSecondary,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The radar read as a list (the list / radar toggle): each member heard, in the radar's order, by
 * name ([labelOf]), with the distance from [here] (our position) when both are known. The layout
 * passes 0 for [reserved], which the list does not read.
 */
object RadarList {
    @JvmStatic
    @Composable
    fun show(members: List<*>, here: Any?, labelOf: Mapper, modifier: Modifier?, @Suppress("UNUSED_PARAMETER") reserved: Long) {
        // When here is of any other type, our position counts as unknown and no row shows a
        // distance.
        val own = here as? Position
        LazyColumn(LayoutModifier.unwrap(modifier), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
            // Entries that are not a Peer are dropped. Rows are keyed by peer id, and LazyColumn
            // rejects a key used twice, so ids must be unique.
            items(members.filterIsInstance<Peer>(), key = { it.id() }) { peer ->
                val at = peer.position()
                // A distance needs both positions; when either one is missing, the row shows the
                // name alone.
                val d = if (own != null && at != null) distanceBetween(own.lat, own.lon, at.lat, at.lon) else null
                Text(
                    labelOf.invoke(peer.id()).toString() + (if (d != null) " \u00b7 " + DistanceFormat.formatDistance(d, false) else ""),
                    Modifier.fillMaxWidth().padding(Spacing.small),
                    color = RaveColors.text, style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
}

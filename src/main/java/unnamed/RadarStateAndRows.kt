/*
 * Supplies thin accessors that read or write the value of Compose State and MutableState holders,
 * along with two composables that draw radar content: a clickable row for a remembered station and
 * a clickable repeater-zones panel. The composables take plain values and callbacks, read no state
 * holders themselves, and report taps only through onClick or onHeaderClick. All visible text
 * comes from string resources, and the colours come from ThemeColors and ColorHolder.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.agensum.fentatro.R
import unnamed.theme.ThemeColors
import unnamed.theme.Dimens

/**
 * Each accessor returns the holder's current value, so calling one during composition subscribes
 * the calling composable to later changes of that holder.
 */
fun MutableState<Int?>.readMutableInt(): Int? = value

fun MutableState<Int?>.readMutableIntValue(): Int? = value

fun State<Boolean>.readBooleanState(): Boolean = value

fun State<Boolean>.readBooleanFlag(): Boolean = value

fun MutableState<Boolean>.readMutableBoolean(): Boolean = value

fun MutableState<Boolean>.readMutableFlag(): Boolean = value

/**
 * Assigning value notifies every composable that read this holder, which schedules them to
 * recompose.
 */
fun MutableState<Boolean>.writeMutableBoolean(newValue: Boolean) {
    value = newValue
}

fun State<Int?>.readInt(): Int? = value

fun MutableState<Boolean>.readMutableToggle(): Boolean = value

fun MutableState<Boolean>.readMutableSwitch(): Boolean = value

fun MutableState<Boolean>.readMutableEnabled(): Boolean = value

fun MutableState<Boolean>.readMutableVisible(): Boolean = value

fun MutableState<LatLon>.readMutableRadarPosition(): LatLon = value

fun State<RadarState>.readRadarState(): RadarState = value

fun MutableState<Boolean>.readMutableSelected(): Boolean = value

fun State<TransportState>.readScreenState(): TransportState = value

fun State<PaddingState>.readPaddingState(): PaddingState = value

/**
 * Onthouden station: callsign, kleur, hoe lang geleden het gehoord is en, indien niet nul, de
 * gecachete roep-telling. Hele rij klikbaar.
 */
@Composable
fun RememberedRow(
    callsign: String,
    colorSeed: Int,
    rememberedAt: Long,
    cachedTxCount: Int,
    now: Long,
    onClick: () -> Unit,
) {
    // The clickable modifier comes before the padding, so taps on the padded border also trigger
    // onClick, and heightIn keeps the tap target at least Dimens.minRowHeight tall.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = Dimens.minRowHeight)
            .clickable(onClick = onClick)
            .padding(horizontal = Dimens.paddingSmall, vertical = Dimens.paddingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The dot colour is derived from colorSeed and drawn at 45% alpha, so the same seed always
        // gives the same dimmed colour.
        Box(
            Modifier
                .size(10.dp)
                .background(ColorHolder.colorForSeed(colorSeed).copy(alpha = 0.45f), CircleShape),
        )
        Spacer(Modifier.width(Dimens.spacing8))
        Text(callsign, style = MaterialTheme.typography.bodyMedium, color = ThemeColors.textSecondary)
        // This weighted spacer takes up all the free width, which pushes the detail text to the
        // end of the row.
        Spacer(Modifier.weight(1f))
        // Elapsed time is now minus rememberedAt, so now 5000 and rememberedAt 2000 pass 3000 to
        // formatElapsed, in whatever unit both timestamps share.
        val ago = stringResource(R.string.radar_last_heard, FormatUtils.formatElapsed(now - rememberedAt))
        val countLabel = CountFormatter.countLabel(cachedTxCount)
        // The label is always computed but dropped when the count is zero, so with 0 the detail is
        // only the last-heard text.
        val count = if (cachedTxCount == 0) null else countLabel
        // A non-null count is appended after a middle dot, so a count of 3 gives the last-heard
        // text, then " · ", then the label for 3.
        val detail = ago + (count?.let { " \u00b7 $it" } ?: "")
        Text(detail, style = MaterialTheme.typography.bodySmall, color = ThemeColors.textSecondary)
    }
}

/**
 * Repeater-zones: kop, het aantal repeaters (of dat er geen zijn), uitleg met de uitzonderingsregel,
 * en per zone de afstand vanaf de eigen positie wanneer die bekend is. Het hele paneel is klikbaar.
 */
@Composable
fun RepeaterLayer(
    maxAgeForRepeater: Int,
    repeaterZones: List<RepeaterZone>,
    ownPosition: LatLon?,
    onHeaderClick: () -> Unit,
    modifier: Modifier,
) {
    // The width is capped at 220dp, and the background and the border use the same rounded shape
    // so they line up; clickable sits before padding, so the whole panel reacts to taps.
    Column(
        modifier
            .widthIn(max = 220.dp)
            .background(
                ThemeColors.panel.copy(alpha = 0.94f),
                RoundedCornerShape(ShapeBrush.cornerRadius),
            )
            .border(
                1.dp,
                ThemeColors.accent.copy(alpha = 0.5f),
                RoundedCornerShape(ShapeBrush.cornerRadius),
            )
            .heightIn(min = Dimens.minRowHeight)
            .clickable(onClick = onHeaderClick)
            .padding(horizontal = Dimens.spacing8, vertical = Dimens.paddingSmall),
    ) {
        Text(
            stringResource(R.string.radar_repeaters_head),
            style = MaterialTheme.typography.titleSmall,
            color = ThemeColors.accent,
        )
        // A status line appears when maxAgeForRepeater is positive, showing the count, or when
        // there are no zones, showing the none text; with a zero or negative count and some zones,
        // no status line is shown.
        if (maxAgeForRepeater > 0 || repeaterZones.isEmpty()) {
            Text(
                if (maxAgeForRepeater > 0) {
                    stringResource(R.string.radar_repeaters_count, maxAgeForRepeater)
                } else {
                    stringResource(R.string.radar_repeaters_none)
                },
                style = MaterialTheme.typography.bodySmall,
                color = if (maxAgeForRepeater > 0) ThemeColors.accent else ThemeColors.textSecondary,
            )
        }
        // The presence-only note and the rule-exception note are shown only together with a
        // positive count.
        if (maxAgeForRepeater > 0) {
            Text(
                stringResource(R.string.radar_repeaters_presence_only),
                style = MaterialTheme.typography.bodySmall,
                color = ThemeColors.textSecondary,
            )
            Text(
                stringResource(R.string.radar_repeaters_rule_exception),
                style = MaterialTheme.typography.bodySmall,
                color = ThemeColors.textSecondary,
            )
        }
        if (repeaterZones.isNotEmpty()) {
            // A zone without a name falls back to the unnamed text formatted with its zoneId.
            repeaterZones.forEach { zone ->
                val name = zone.name ?: stringResource(
                    R.string.radar_repeaters_zone_unnamed,
                    zone.zoneId,
                )
                // A distance is shown only when the zone has both coordinates and the own position
                // is known; if any of the three is null, the unplaced text is used instead.
                val line = if (zone.latE7 != null && zone.lonE7 != null && ownPosition != null) {
                    stringResource(
                        R.string.radar_repeaters_zone_dist,
                        name,
                        FormatUtils.formatDistance(
                            SizeUtils.distance(
                                ownPosition.lat, ownPosition.lon,
                                zone.latE7, zone.lonE7,
                            ),
                            false,
                        ),
                    )
                } else {
                    // Zone zonder positie of geen eigen positie: geen afstand, de zone blijft wel zichtbaar.
                    stringResource(R.string.radar_repeaters_zone_unplaced, name)
                }
                Text(
                    line,
                    style = MaterialTheme.typography.bodySmall,
                    color = ThemeColors.accent.copy(alpha = 0.85f),
                )
            }
            // The unverified note is shown once, below the whole list, and only when at least one
            // zone exists.
            Text(
                stringResource(R.string.radar_repeaters_unverified),
                style = MaterialTheme.typography.bodySmall,
                color = ThemeColors.textSecondary,
            )
        }
    }
}

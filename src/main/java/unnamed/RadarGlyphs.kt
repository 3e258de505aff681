package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.agensum.fentatro.R
import kotlin.math.max
import unnamed.theme.ThemeColors
import unnamed.theme.Dimens

// --- glyphs ---------------------------------------------------------------

/**
 * A round, glyph-only toolbar control. [modifier] is the caller's positioning
 * and is applied on the outer container; [badge] draws a small dot over the icon.
 */
@Composable
fun ToolbarGlyph(
    @DrawableRes iconRes: Int,
    tint: Color,
    contentDescription: String,
    modifier: Modifier,
    badge: Boolean = false,
    onClick: () -> Unit
) {
    // Width comes from actionSlotSize() while height is fixed at the touch target, so the clip and
    // click area follow the slot width rather than a square.
    Box(
        modifier = modifier
            .width(actionSlotSize())
            .height(Dimens.touchTarget)
            .clip(CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // Inner Box gives `align` a BoxScope for the badge dot.
        Box(contentAlignment = Alignment.Center) {
            // Both boxes centre the icon, so a slot wider than actionIconSize() leaves equal room
            // on either side. The description is what a screen reader announces for the control.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = contentDescription,
                modifier = Modifier.size(actionIconSize()),
                tint = tint
            )
            // The dot is drawn after the icon, so it sits on top of it at the inner Box's top end
            // alignment.
            if (badge) {
                // Showing or hiding the dot does not shift the icon, which stays centred in the
                // inner box either way.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(7.dp)
                        .background(ThemeColors.badge, CircleShape)
                )
            }
        }
    }
}

/**
 * Shows one colored word for the trend, or nothing when there are too few readings.
 */
@Composable
fun TrendGlyph(trend: Trend) {
    // INSUFFICIENT draws nothing and takes no space, so callers should not rely on this glyph for
    // a fixed layout height.
    when (trend) {
        // No node is emitted, so a row holding this glyph closes up where the word would be.
        Trend.INSUFFICIENT -> Unit
        // Each case pairs its own string with its own theme colour in bodySmall. A value added to
        // Trend needs its own branch here, or it draws like INSUFFICIENT.
        Trend.STEADY ->
            Text(
                text = stringResource(R.string.radar_steady),
                color = ThemeColors.steady,
                style = MaterialTheme.typography.bodySmall
            )
        Trend.WARMER ->
            Text(
                text = stringResource(R.string.radar_warmer),
                color = ThemeColors.warmer,
                style = MaterialTheme.typography.bodySmall
            )
        Trend.COLDER ->
            Text(
                text = stringResource(R.string.radar_colder),
                color = ThemeColors.colder,
                style = MaterialTheme.typography.bodySmall
            )
    }
}

// --- view toggle ----------------------------------------------------------

/**
 * The view-toggle bubble: a tinted circle holding the map or sonar icon.
 * Colors and sizes live here; positioning is the caller's [modifier].
 */
@Composable
fun ViewToggle(sonar: Boolean, onClick: () -> Unit, modifier: Modifier) {
    // The same colour draws the ring at half alpha and tints the icon, so the two always share a
    // hue.
    val steel = ThemeColors.steel
    // The outer size sets the layout footprint and click area; the caller's modifier is applied
    // first.
    Box(
        modifier = modifier
            .size(Dimens.touchTarget)
            // long presses are consumed without action
            .combinedClickable(onLongClick = {}, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The inner bubble is forced to the full touch-target size and then padded inward, so the
        // visible circle is iconInset wide; e.g. a 48dp target with a 32dp inset leaves 8dp
        // padding on each side.
        Box(
            modifier = Modifier
                .requiredSize(Dimens.touchTarget)
                .padding((Dimens.touchTarget - Dimens.iconInset) / 2)
                .background(ThemeColors.toggleFill.copy(alpha = 0.85f), CircleShape)
                .border(1.dp, steel.copy(alpha = 0.5f), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The icon and its description are picked by the same flag, so they always match.
            Icon(
                painter = painterResource(
                    if (sonar) R.drawable.ic_rg_radar else R.drawable.ic_rg_map
                ),
                contentDescription = stringResource(
                    if (sonar) R.string.radar_a11y_to_sonar else R.string.radar_a11y_to_map
                ),
                modifier = Modifier.size(20.dp),
                tint = steel
            )
        }
    }
}

// --- layout helpers -------------------------------------------------------

/** Padding that offsets the readout at [readoutIndex] above the ones before it. */
fun bandModifier(readoutIndex: Int): Modifier =
    Modifier
        .padding(
            end = Dimens.bandEdge,
            // Each further band is offset by one toggle height plus gap.
            bottom =
                (Dimens.touchTarget + Dimens.bandGap) *
                    readoutIndex +
                    Dimens.bandEdge
        )

/** A readout's label from [AppViewModel.label]. In test mode a readout with no
 *  entry in [names] gets a `TEST-<index>` placeholder instead. */
fun labelFor(index: Int, isTest: Boolean, names: Map<Int, String>, vm: AppViewModel): String =
    if (isTest && !names.containsKey(index)) "TEST-$index"
    else vm.label(index)

/** The sonar band cap scaled by the UI scale, never scaled below 1. */
@Composable
fun sonarBandCap(): Float =
    SonarBandCap * max(AppTheme.uiScale(), 1f)

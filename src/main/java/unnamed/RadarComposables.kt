/*
 * Holds the spacing and size constants and two radar composables: SelfRow draws the current user's
 * header row, and TogetherGroup draws a card for a cohort of nearby palettes with caller content
 * below its header. Both draw palette chips through ChipComposable and diamondColor, and take
 * their spacing from Dimens. The two composables share no state, and neither depends on being
 * called after the other.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import com.agensum.fentatro.R
import unnamed.theme.ThemeColors
import unnamed.theme.Dimens

val SpacingSmall = 10.dp
val SpacingMedium = Dimens.Gap
val SpacingLarge = 24.dp

/**
 * 1,200,000 ms is 20 minutes.
 */
val AnimationDurationMillis = 1_200_000L

val CardWidth = 380.dp

/**
 * The integer multipliers work on Dp values through the imported Dp times operator, so the result
 * stays in dp.
 */
val RowHeight = Dimens.Space * 2 + (3 * Dimens.Margin + Dimens.Inset)

val ItemHeight = Dimens.Margin + Dimens.Inset

/** Header row for the current user: diamond, level and optional circle name, followed by a chevron. */
@Composable
fun SelfRow(paletteIndex: Int, level: Int, circleName: String?, isUltra: Boolean, onClick: () -> Unit, modifier: Modifier) {
    // Uses mod rather than % so a negative index still maps into 0..15; for example, -1 gives 15
    // where % would give -1. Indexes 0 and 16 get the same name.
    val diamondName = paletteNames[paletteIndex.mod(16)] + " Diamond"
    val chipText = chipLabel(paletteIndex)
    val levelColor = LevelColors.color(level)
    // Builds the one accessibility description for the whole row. When the circle is absent and
    // isUltra is false, both optional parts are empty, so desc is just "$t $levelName".
    val t = stringResource(R.string.radar_you_are, diamondName, chipText)
    val levelName = stringResource(R.string.radar_self_row_status, LevelColors.label(level))
    val circlePart = if (circleName != null) " $circleName" else ""
    val ultraPart = if (isUltra) " " + stringResource(R.string.radar_ultra_yours) else ""
    val desc = "$t $levelName$circlePart$ultraPart"
    // Background comes before padding, so the tinted shape covers the padded area, and the
    // clickable surface covers it too. Short and long presses both call onClick. The merged
    // semantics give the row desc as its description.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = Dimens.Margin)
            .background(levelColor.copy(alpha = 0.12f), RoundedCornerShape(12.dp))
            .combinedClickable(onLongClick = onClick, onClick = onClick)
            .padding(horizontal = Dimens.Inset, vertical = Dimens.Space)
            .semantics(mergeDescendants = true) { contentDescription = desc },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val radarText = stringResource(R.string.radar_text)
        val statusText = LevelColors.label(level)
        val typography = MaterialTheme.typography.bodySmall
        // The weight makes this column take the width left over after the chevron, which keeps the
        // chevron at the row's end.
        Column(modifier = Modifier.weight(1f)) {
            BoxWithConstraints {
                // Limited to one line, so a long status is cut off rather than making the row
                // taller.
                Text(
                    text = "$radarText $diamondName $statusText",
                    color = levelColor,
                    fontWeight = if (isUltra) FontWeight.Bold else FontWeight.Normal,
                    maxLines = 1,
                )
            }
            Spacer(Modifier.height(2.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The chip size is bodySmall's font size converted from sp to dp with the current
                // density, so the chip matches the text height beside it.
                ChipComposable(
                    palette = paletteIndex,
                    size = with(LocalDensity.current) { typography.fontSize.toDp() },
                    color = Color(diamondColor(paletteIndex)),
                )
                Spacer(Modifier.width(Dimens.Space))
                // weight with fill = false lets this label shrink when space runs short, so the
                // circle name after it can still fit, but it never stretches to fill the row.
                Text(
                    text = chipText,
                    modifier = Modifier.weight(1f, fill = false),
                    color = ThemeColors.TextSecondary,
                    style = typography,
                )
                if (circleName != null) {
                    Spacer(Modifier.width(Dimens.Space))
                    Text(
                        text = circleName,
                        color = levelColor.copy(alpha = 0.7f),
                        style = typography,
                    )
                }
            }
        }
        Spacer(Modifier.width(Dimens.Space))
        // No description here, because the row's merged description already covers it.
        Icon(
            painter = painterResource(R.drawable.ic_rg_chevron),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = levelColor.copy(alpha = 0.7f),
        )
    }
}

/** Card for a group of nearby palettes; the outline is dashed until the group is proven. */
@Composable
fun TogetherGroup(
    cohort: SessionCohort,
    members: ArrayList<*>,
    selfPalette: Int?,
    content: @Composable () -> Unit,
) {
    val status = cohort.status
    val unjudgedCount = cohort.unjudgedCount
    val palettes = cohort.palettes
    val isProven = status == TogetherStatus.PROVEN
    // Only the outline style tells a proven cohort from an unproven one: solid when proven, and
    // otherwise dashes of 6 px on and 6 px off, with a 1.5 px width in both cases.
    val strokeStyle = if (isProven) Stroke(width = 1.5f) else Stroke(
        width = 1.5f, pathEffect = PathEffect.dashPathEffect(floatArrayOf(6f, 6f)),
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ThemeColors.Surface, RoundedCornerShape(12.dp))
            .drawBehind {
                // The corner radius matches the background's 12 dp, so the outline follows the
                // filled shape.
                drawRoundRect(
                    color = ThemeColors.TextSecondary,
                    style = strokeStyle,
                    cornerRadius = CornerRadius(12.dp.toPx()),
                )
            },
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = Dimens.Margin)
                .padding(horizontal = Dimens.Pad, vertical = Dimens.Space),
            horizontalArrangement = Arrangement.spacedBy(Dimens.Space),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When the cohort is proven and selfPalette is set, the user's chip comes first. For
            // example, self 3 and palettes [5, 7] give [3, 5, 7].
            val chipColors = (if (isProven && selfPalette != null) listOf(selfPalette) else emptyList()) + palettes
            // At most six chips are shown.
            chipColors.take(6).forEach { palette ->
                ChipComposable(palette = palette, size = 14.dp, color = Color(diamondColor(palette)))
            }
            Spacer(Modifier.width(Dimens.Gap))
            // The count adds one for the user whenever the cohort is proven. With two palettes, it
            // shows 3 when proven and 2 otherwise.
            Text(
                text = stringResource(R.string.together_count, palettes.size + (if (isProven) 1 else 0)),
                color = ThemeColors.TextPrimary,
                style = MaterialTheme.typography.bodySmall,
            )
            // The weighted spacer pushes the status text to the right edge.
            Spacer(Modifier.weight(1f))
            // The unjudged suffix is added only when unjudgedCount is above zero, so a count of 0
            // leaves just the base status.
            Text(
                text = stringResource(if (isProven) R.string.together_with_you else R.string.together_by_position) +
                    if (unjudgedCount > 0) " " + stringResource(R.string.together_unjudged, unjudgedCount) else "",
                color = ThemeColors.TextSecondary,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // The caller's content goes under the header row, inside the card's background and
        // outline, followed by one Gap of bottom space.
        content()
        Spacer(Modifier.height(Dimens.Gap))
    }
}

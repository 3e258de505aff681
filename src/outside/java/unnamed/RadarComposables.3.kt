/*
 * Builds three radar-screen UI pieces: a compass button that switches between heading-up and
 * north-up, an overlay that slides in while an offline map is fetching or after it fails, and a
 * row describing one group member's position freshness, role, movement status and distance.
 * Callers own all state and receive every user action through the lambdas they pass in. The only
 * internal state is the overlay's elapsed-seconds counter, kept in `remember` and driven by a
 * `LaunchedEffect` keyed on whether a fetch is running. Two private helpers turn a seconds count
 * and a pair of flags into the short texts the composables display.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

import com.agensum.fentatro.R

/**
 * Holds the composables as plain functions on a singleton, so nothing here is shared between calls
 * except the Rg design tokens they read.
 */
object RadarComposables {

    // region Compass toggle

    @Composable
    fun CompassToggle(
        headingUp: Boolean,
        bearingDegrees: Float?,
        onClick: () -> Unit,
        modifier: Modifier,
    ) {
        // Heading-up rotates the icon by -bearing; north-up leaves it unrotated
        val needleRotation = if (headingUp) -(bearingDegrees ?: 0f) else 0f

        // The outer box is the full CompassButtonSize touch target. Passing an empty `onLongClick`
        // to `combinedClickable` makes a long press do nothing at all, instead of also triggering
        // `onClick`.
        Box(
            modifier = modifier
                .size(RgDimens.CompassButtonSize)
                .combinedClickable(
                    onClick = onClick,
                    onLongClick = {},
                ),
            contentAlignment = Alignment.Center,
        ) {
            // Circular face inset inside the touch target
            Box(
                modifier = Modifier
                    .requiredSize(RgDimens.CompassButtonSize)
                    .padding((RgDimens.CompassButtonSize - RgDimens.CompassFaceSize) / 2)
                    .background(RgColors.Surface.copy(alpha = 0.85f), CircleShape)
                    .border(
                        1.dp,
                        if (headingUp) RgColors.PrimaryAction else RgColors.PressedState.copy(alpha = 0.5f),
                        CircleShape,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // With heading-up on and a bearing of 90f, `needleRotation` is -90f, so the icon
                // turns 90 degrees counterclockwise. A null bearing, or north-up mode, gives 0f,
                // and the `rotate` modifier is then skipped. The content description announces the
                // current mode, not the action a tap will take.
                Icon(
                    painter = painterResource(R.drawable.ic_rg_compass),
                    contentDescription = stringResource(
                        if (headingUp) R.string.radar_a11y_heading_up
                        else R.string.radar_a11y_north_up,
                    ),
                    modifier = if (needleRotation != 0f)
                        Modifier.size(20.dp).rotate(needleRotation) else Modifier.size(20.dp),
                    tint = if (headingUp) RgColors.PrimaryAction else RgColors.PressedState,
                )
            }
        }
    }

    // endregion Compass toggle

    // region Download overlay

    @Composable
    fun MapDownloadOverlay(
        downloadState: DownloadState,
        visible: Boolean,
        onRetry: () -> Unit,
        onCancel: () -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier,
    ) {
        // Only FETCHING and FAILED can show the overlay, through the visibility condition below.
        // Any other state keeps it hidden even when `visible` is true.
        val isDownloading = downloadState == DownloadState.FETCHING
        val isFailed      = downloadState == DownloadState.FAILED

        // `remember` keeps the counter across recompositions. The effect below is the only writer.
        var elapsedSeconds by remember { mutableStateOf(0) }
        // Keying on `isDownloading` restarts the effect on every switch between fetching and not
        // fetching. The restart cancels the previous coroutine, which is the only way the endless
        // loop below stops.
        LaunchedEffect(isDownloading) {
            if (isDownloading) {
                elapsedSeconds = 0
                // `delay` suspends and can be cancelled, so this loop ends when the key changes or
                // the overlay leaves composition. After 3 seconds of fetching the counter reads 3.
                while (true) { delay(1_000L); elapsedSeconds++ }
            } else {
                elapsedSeconds = 0
            }
        }

        // Padding of SpaceM surrounds the whole overlay, so the card never touches the edges of
        // the space the caller gives it.
        BoxWithConstraints(modifier = modifier.padding(RgDimens.SpaceM)) {
            // Enter and exit slide by a third of the content's own height. For example, a
            // 90px-tall card starts 30px below its resting place while it fades in, and it leaves
            // the same way.
            AnimatedVisibility(
                visible = visible && (isDownloading || isFailed),
                enter = slideIn(
                    animationSpec = tween(),
                    initialOffset = { IntOffset(0, it.height / 3) },
                ) + fadeIn(animationSpec = tween()),
                exit = slideOut(
                    animationSpec = tween(),
                    targetOffset = { IntOffset(0, it.height / 3) },
                ) + fadeOut(animationSpec = tween()),
            ) {
                Card(shape = RgShapes.Card) {
                    // The failed layout is checked first, so a FAILED state never shows the
                    // progress bar or the elapsed timer.
                    if (isFailed) {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(RgDimens.SpaceM),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // The failure message is formatted with the generic unknown string,
                            // because no failure reason reaches this composable. `weight(1f)` lets
                            // the text shrink and ellipsize after two lines, so both buttons keep
                            // their full size.
                            Text(
                                text = stringResource(
                                    R.string.radar_offline_map_failed_format,
                                    stringResource(R.string.common_unknown),
                                ),
                                style = RgTypography.BodySmall,
                                color = RgColors.OnSurfaceSecondary,
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis,
                                modifier = Modifier.weight(1f),
                            )
                            // Retry and dismiss only forward to the caller. The overlay hides only
                            // when the caller changes `downloadState` or `visible`.
                            RgTextButton(
                                onClick = onRetry,
                                label = stringResource(R.string.common_retry),
                            )
                            RgTextButton(
                                onClick = onDismiss,
                                label = stringResource(R.string.common_dismiss),
                            )
                        }
                    } else {
                        // The fetching layout has three stacked parts: a title with a cancel
                        // button, a progress bar and the elapsed-time text.
                        Column(
                            modifier = Modifier.padding(RgDimens.SpaceM),
                            verticalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(10.dp),
                            ) {
                                Text(
                                    text = stringResource(R.string.radar_downloading_map),
                                    style = RgTypography.BodyMedium,
                                    color = RgColors.OnSurfacePrimary,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    modifier = Modifier.weight(1f),
                                )
                                RgTextButton(
                                    onClick = onCancel,
                                    label = stringResource(R.string.common_cancel),
                                )
                            }

                            // The bar is indeterminate because no progress fraction is passed in.
                            // The elapsed text below is the only measure of progress shown.
                            LinearProgressIndicator(
                                modifier = Modifier.fillMaxWidth(),
                                color = RgColors.PressedState,
                            )

                            Text(
                                text = elapsedLabel(elapsedSeconds),
                                style = RgTypography.LabelSmall,
                                color = RgColors.OnSurfaceTertiary,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * For 125 seconds, m is 2 and s is 5, giving "2m 5s elapsed". For 59 seconds, m is 0, giving
     * "59s elapsed". Seconds are not zero-padded, and minutes never roll over into hours.
     */
    private fun elapsedLabel(totalSeconds: Int): String {
        val m = totalSeconds / 60
        val s = totalSeconds % 60
        return if (m > 0) "${m}m ${s}s elapsed" else "${s}s elapsed"
    }

    // endregion Download overlay

    // region Members panel

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun MemberRow(
        member: MemberLocation,
        name: String,
        nowMillis: Long,
        isSelf: Boolean,
        isPinned: Boolean,
        isStoppedTracking: Boolean,
        compact: Boolean,
        leaderLabel: String,
        label: String,
        status: MemberStatus,
        meLabel: String,
        distanceMeters: Double?,
        onClick: () -> Unit,
        onLongClick: (() -> Unit)?,
        onOverflow: () -> Unit,
        onJoinGroup: (() -> Unit)?,
    ) {
        // Status line is indented by one body-small font size
        val labelIndent = with(LocalDensity.current) {
            // Converting the sp font size with the current density makes the indent grow with the
            // user's font scale, so it stays about one character wide.
            MaterialTheme.typography.bodySmall.fontSize.toDp()
        }

        // A fix time later than `nowMillis` is clamped to 0, so a skewed clock cannot produce a
        // negative age.
        val elapsed   = (nowMillis - member.fixedAtMillis).coerceAtLeast(0L)
        // A row is stale only when the fix is strictly older than 180000 ms. A fix exactly 3
        // minutes old still counts as fresh.
        val isStale   = elapsed > 180_000L
        // The dimming applies only to the second FlowRow, the status line. The name and the stale
        // marker stay at full opacity.
        val contentAlpha = if (isStale) 0.72f else 1f
        // State 0 entered within the last 15 seconds
        val recentlyIdle = member.state == 0 && nowMillis - member.stateChangedAtMillis < 15_000L

        // Compact rows drop the rounded background and use the smaller vertical padding, which
        // suits dense lists.
        val rowBg = if (compact) Modifier
            else Modifier.background(RgColors.SurfaceSecondary, RoundedCornerShape(12.dp))

        // The background and click handling come before the padding, so the tinted area and the
        // touch area both include the padded margin.
        val combinedModifier = Modifier
            .fillMaxWidth()
            .then(rowBg)
            .combinedClickable(
                onClick     = onClick,
                onLongClick = onLongClick,
            )
            .padding(
                horizontal = RgDimens.SpaceL,
                vertical = if (compact) RgDimens.SpaceS else RgDimens.SpaceM,
            )

        Row(
            modifier = combinedModifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The thin accent bar and its spacer appear only for stale rows. Fresh rows start
            // flush at the padding.
            if (isStale) {
                Box(
                    modifier = Modifier
                        .width(3.dp)
                        .height(28.dp)
                        .background(RgColors.PressedState.copy(alpha = 0.35f), RoundedCornerShape(2.dp)),
                )

                Spacer(Modifier.width(RgDimens.SpaceM))
            }

            Column(
                modifier = Modifier.weight(1f),
            ) {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(RgDimens.SpaceS),
                    verticalArrangement = Arrangement.spacedBy(RgDimens.SpaceXs),
                    itemVerticalAlignment = Alignment.CenterVertically,
                ) {
                    // The member's own row appends `meLabel` and uses bold weight. Other rows show
                    // only the name.
                    Text(
                        text = if (isSelf) "$name $meLabel" else name,
                        style = RgTypography.BodyMedium.copy(
                            color      = RgColors.OnSurfacePrimary,
                            fontWeight = if (isSelf) FontWeight.Bold
                                         else FontWeight.Normal,
                        ),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    if (isStale) {
                        // Whole minutes are kept by integer division. 250000 ms shows "4 min ago",
                        // and because stale means more than 180000 ms, the smallest value shown is
                        // 3.
                        Text(
                            text = "${elapsed / 60000L} min ago",
                            style = RgTypography.LabelSmall,
                        )
                    }
                }

                Spacer(Modifier.height(2.dp))

                FlowRow(
                    modifier = Modifier
                        .padding(start = labelIndent + RgDimens.SpaceXs)
                        .alpha(contentAlpha),
                    horizontalArrangement = Arrangement.spacedBy(RgDimens.SpaceXs),
                    verticalArrangement = Arrangement.spacedBy(RgDimens.SpaceXs),
                    itemVerticalAlignment = Alignment.CenterVertically,
                ) {
                    // A pinned member shows `leaderLabel` in place of the regular label.
                    Text(
                        text = if (isPinned) leaderLabel else label,
                        style = RgTypography.LabelSmall.copy(color = RgColors.PressedState),
                    )
                    // A 4dp pill-shaped dot separates the label from the status text.
                    Box(
                        modifier = Modifier
                            .size(4.dp)
                            .background(RgColors.Border, shape = RgShapes.Pill),
                    )
                    // The status text comes from `memberStatusText`, which gives `recentlyIdle`
                    // priority over the tracking flag.
                    Text(
                        text = memberStatusText(recentlyIdle, isStoppedTracking),
                        style = RgTypography.LabelSmall,
                    )
                    // When `distanceMeters` is null, the distance is omitted entirely. Otherwise
                    // it is rounded to whole meters, so 12.5 shows "13 m".
                    distanceMeters?.let { meters ->
                        Text(
                            text = "${meters.roundToInt()} m",
                            style = RgTypography.LabelSmall,
                        )
                    }
                }
            }

            Column(
                horizontalAlignment = Alignment.End,
            ) {
                // The glyph appears only for a positive `targetId`. Zero or negative ids leave
                // this column empty.
                if (member.targetId > 0L) {
                    Text(
                        text = "\u27a4",
                        color = RgColors.PrimaryAction,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }

            IconButton(onClick = onOverflow) {
                // The semantics block sets the member's name as the description, so a screen
                // reader names whose menu the button opens.
                Text(
                    text = "•••",
                    color = RgColors.PressedState,
                    modifier = Modifier.semantics { contentDescription = name },
                )
            }
        }
    }

    // endregion Members panel

    // region Helpers

    private fun memberStatusText(
        recentlyIdle: Boolean,
        isStoppedTracking: Boolean,
    ): String {
        // Branch order decides overlaps. With both flags true the result is "STOPPED", and with
        // neither it is "move".
        return when {
            recentlyIdle -> "STOPPED"
            isStoppedTracking -> "stopped"
            else -> "move"
        }
    }

    // endregion Helpers
}

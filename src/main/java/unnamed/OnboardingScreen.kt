/*
 * Shows a three-step onboarding flow in Compose, where an integer step from 0 to 2 picks the
 * illustration, the eyebrow, heading and body text, and the highlighted indicator bar. The step
 * moves forward from the Next button or from a rightward horizontal drag across most of the screen
 * width. Skip on any step, or the button on the last step, calls onDone. The first and last
 * illustrations animate in through assembleProgress, which ramps a value from 0 to 1 after a short
 * delay each time the step changes, and every illustration draws its shapes with buildOctagon.
 */
package unnamed

import android.content.Intent
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.agensum.fentatro.R
import kotlinx.coroutines.delay
import unnamed.theme.ThemeColors

/**
 * Each value sets a ring's radius as a fraction of half the canvas's smaller side, and also the
 * progress at which that ring appears; the list is ascending, so rings appear from the inside out.
 */
@JvmField val fieldProgressSteps = listOf(0.23f, 0.46f, 0.69f, 0.92f)

/**
 * One entry per hop: each value is the hop's vertical position as a fraction of canvas height,
 * measured from the top, so 0.90 sits near the bottom; the list length also sets the hop count and
 * spacing.
 */
@JvmField val airProgressSteps = listOf(0.90f, 0.62f, 0.30f, 0.340f)

/**
 * Builds a closed eight-cornered path whose corners all lie at radius from center; a radius of
 * zero collapses every corner onto the center.
 */
internal fun buildOctagon(center: Offset, radius: Float): Path
{
    return Path().apply {

        for (step in 0 until 8)
        {
            // Corners are offset by an eighth of a half turn so the flat sides face the axes
            val angle = step * Math.PI / 4 + Math.PI / 8

            val x = center.x + (Math.cos(angle) * radius).toFloat()

            val y = center.y + (Math.sin(angle) * radius).toFloat()

            // The first corner starts the contour and each later one extends it, and close() adds
            // the last side back to the first corner.
            if (step == 0)
            {
                moveTo(x, y)
            }
            else
            {
                lineTo(x, y)
            }
        }

        close()
    }
}

@Composable
fun OnboardingScreen(onDone: () -> Unit)
{
    val context = LocalContext.current

    // The current page, from 0 to 2; both drag and Next only increase it and both stop at 2, so it
    // never goes past the last page.
    var step by remember { mutableIntStateOf(0) }

    val isLastStep = step == 2

    // The fraction of screen width dragged rightward in the current gesture, held in 0..1 and
    // reset at the start, end or cancel of every drag.
    var sliderProgress by remember { mutableFloatStateOf(0f) }

    Column(
            modifier = Modifier.fillMaxSize().background(ThemeColors.background, RectangleShape).pointerInput(step)
                {
                    // The input block is keyed on step, so the detector coroutine restarts on each
                    // step change, and the width is read once at that start.
                    val boxWidthPx = size.width

                    detectHorizontalDragGestures(
                            onDragStart =
                                {
                                    sliderProgress = 0f
                                },
                            onDragEnd =
                                {
                                    if (sliderProgress >= 0.82f && step != 2)
                                    {
                                        // Example: on a 1000 px wide screen, a drag totalling 850
                                        // px to the right gives 0.85, which passes 0.82 and
                                        // advances; a drag of 800 px gives 0.80 and only resets.
                                        step += 1
                                    }

                                    sliderProgress = 0f
                                },
                            onDragCancel =
                                {
                                    sliderProgress = 0f
                                })
                    { change, dragAmount ->
                        change.consume()

                        // Leftward drags give negative amounts, so moving back left undoes
                        // progress, and the clamp keeps the total between 0 and 1.
                        val nextRatio = sliderProgress + dragAmount / boxWidthPx

                        sliderProgress = nextRatio.coerceIn(0f, 1f)
                    }
                }.padding(horizontal = Spacing.large)
    )
    {
        Spacer(modifier = Modifier.height(Spacing.medium))

        // The frame takes all leftover height, and the eyebrow text is declared after it so it
        // draws over the top of the illustration.
        Box(
                modifier = Modifier.fillMaxWidth().weight(1f),

                contentAlignment = Alignment.TopCenter)
        {

            // Any step other than 0 and 1 falls into the hops frame, matching the else branches of
            // the three text lookups below.
            when (step)
            {
                0 ->
                {
                    FieldFrame(step = step)
                }

                1 ->
                {
                    MarkFrame()
                }

                else ->
                {
                    HopsFrame(step = step)
                }
            }

            Text(
                    text =
                            stringResource(
                                    when (step)
                                    {
                                        0 ->
                                        {
                                            R.string.onboard_eyebrow_field
                                        }

                                        1 ->
                                        {
                                            R.string.onboard_eyebrow_mark
                                        }

                                        else ->
                                        {
                                            R.string.onboard_eyebrow_air
                                        }
                                    }),

                    modifier = Modifier.align(Alignment.TopCenter),

                    color = ThemeColors.text.copy(alpha = 0.72f),

                    style = MaterialTheme.typography.labelSmall)
        }

        Text(
                text =
                        stringResource(
                                when (step)
                                {
                                    0 ->
                                    {
                                        R.string.onboard_head_no_signal
                                    }

                                    1 ->
                                    {
                                        R.string.onboard_head_diamond
                                    }

                                    else ->
                                    {
                                        R.string.onboard_head_hops
                                    }
                                }),

                color = ThemeColors.heading,

                style = MaterialTheme.typography.displaySmall)

        Spacer(modifier = Modifier.height(Spacing.small))

        Text(
                text =
                        stringResource(
                                when (step)
                                {
                                    0 ->
                                    {
                                        R.string.onboard_body_no_signal
                                    }

                                    1 ->
                                    {
                                        R.string.onboard_body_diamond
                                    }

                                    else ->
                                    {
                                        R.string.onboard_body_hops
                                    }
                                }),

                color = ThemeColors.text,

                style = MaterialTheme.typography.bodyMedium)

        if (step == 0)
        {
            Spacer(modifier = Modifier.height(Spacing.medium))

            Text(text = stringResource(R.string.onboard_share),

                    modifier = Modifier.clickable {
                        // Builds a plain-text send intent and wraps it in a system chooser titled
                        // with the same string as the link, using the context captured from the
                        // composition.
                        val send = Intent(Intent.ACTION_SEND).apply {
                                type = "text/plain"

                                putExtra(Intent.EXTRA_TEXT,
                                        context.getString(R.string.onboard_share_text))
                            }

                        context.startActivity(Intent.createChooser(send,
                            context.getString(R.string.onboard_share)))
                            }.padding(vertical = Spacing.small),

                    color = ThemeColors.accent,

                    style = MaterialTheme.typography.bodyMedium)
        }

        Spacer(modifier = Modifier.height(Spacing.xLarge))

        Row(
                modifier = Modifier.fillMaxWidth().heightIn(min = Spacing.controlBarHeight),

                verticalAlignment = Alignment.CenterVertically)
        {
            // One bar per step: the current one is 18 dp wide and in the accent color, while the
            // others are 7 dp and faded.
            repeat(3)
            { index ->
                Box(modifier = Modifier.padding(end = Spacing.tiny).width(if (index == step) 18.dp else 7.dp).height(3.dp).background(
                        if (index == step) ThemeColors.accent else ThemeColors.text.copy(alpha = 0.3f), RoundedCornerShape(2)))
            }

            Spacer(modifier = Modifier.weight(1f))

            // Skip ends onboarding from any step without visiting the remaining pages.
            Text(text = stringResource(R.string.onboard_skip),

                    modifier = Modifier.clickable(
                            onClick = onDone).padding(Spacing.medium, Spacing.small),

                    color = ThemeColors.text,

                    style = MaterialTheme.typography.bodyMedium)

            Text(
                    text = stringResource(if (isLastStep) R.string.onboard_start else R.string.onboard_next),

                    modifier = Modifier.clickable(onClick = onDone@
                        {
                            // On the last step the label reads start and the click finishes the
                            // flow; on earlier steps it only moves to the next page.
                            if (isLastStep)
                            {
                                onDone()

                                return@onDone
                            }

                            step += 1
                        }).padding(Spacing.medium, Spacing.small),

                    color = ThemeColors.accent,

                    style = MaterialTheme.typography.bodyMedium)
        }

        Spacer(modifier = Modifier.height(Spacing.large))
    }
}

/**
 * Returns a value that rises from 0 to 1 once per step, easing out so most of the movement happens
 * early.
 */
@Composable
private fun assembleProgress(step: Int, stepCount: Int): Float
{
    val reduceMotion = LocalReduceMotion.current

    // Keying on step gives each step fresh state that starts false, so the ramp replays when the
    // page changes; with reduced motion the state starts true, so the value is 1 at once.
    val targetProgress = remember(step) { mutableStateOf(reduceMotion) }

    LaunchedEffect(step)
    {
        // The short pause lets the new page's text appear before the drawing starts to build.
        delay(160)

        targetProgress.value = true
    }

    return animateFloatAsState(targetValue = if (targetProgress.value) 1f else 0f,

            animationSpec = tween(durationMillis = if (reduceMotion) 0 else stepCount * 260,
            easing = LinearOutSlowInEasing),

            label = "assemble").value
}

@Composable
private fun FieldFrame(step: Int)
{
    // Progress is compared against the same thresholds that size the rings, so each ring appears
    // fully drawn once the ramp reaches its own fraction; at progress 0.5, only the 0.23 and 0.46
    // rings show.
    val progress = assembleProgress(step, fieldProgressSteps.size)

    Canvas(modifier = Modifier.fillMaxSize())
    {
        // Each ring shows up once the progress passes its threshold
        fieldProgressSteps.forEach { threshold ->
            if (progress >= threshold)
            {
                drawPath(buildOctagon(center, size.minDimension / 2f * threshold), ThemeColors.accent,
                        style = Stroke(width = 2.dp.toPx()))
            }
        }
    }
}

@Composable
private fun MarkFrame()
{
    Column(modifier = Modifier.fillMaxSize().padding(top = Spacing.xLarge),

            verticalArrangement = Arrangement.Center,

            horizontalAlignment = Alignment.CenterHorizontally)
    {
        Box(contentAlignment = Alignment.Center)
        {
            // The single color from markColor(10) is shared by the octagon outline and the badge,
            // so the two match.
            val color = markColor(10)

            Canvas(modifier = Modifier.size(132.dp))
            {
                // The outline fills the 132 dp canvas, with its corners reaching half the smaller
                // side.
                drawPath(buildOctagon(center, size.minDimension / 2f), color, style = Stroke(width = 2.dp.toPx()))
            }

            MarkBadge(10, size = 44, color = color)
        }

        Spacer(modifier = Modifier.height(Spacing.medium))

        Text(text = stringResource(R.string.onboard_two_arms_three_notches),

                color = ThemeColors.text,

                style = MaterialTheme.typography.bodySmall)
    }
}

@Composable
private fun HopsFrame(step: Int)
{
    val progress = assembleProgress(step, 3)

    Box(modifier = Modifier.fillMaxSize(),

            contentAlignment = Alignment.BottomCenter)
    {
        Canvas(modifier = Modifier.fillMaxSize())
        {
            // Each hop grows over its own slice of progress: reveal is progress times the hop
            // count minus the hop's index, clamped to 0..1. With four hops at progress 0.5, the
            // first two are full size and the last two are still zero.
            val hopCount = airProgressSteps.size

            // Hops appear left to right, each at its own height
            airProgressSteps.forEachIndexed { index, height ->
                val reveal = (progress * hopCount - index).coerceIn(0f, 1f)

                // Hops are spread evenly across the width at (index + 1)/(count + 1), so four hops
                // sit at 20, 40, 60 and 80 percent of the width.
                val spot = Offset(size.width * (index + 1) / (hopCount + 1), size.height * height)

                // The radius scales from 0 to 10 dp with reveal, and because no style is given the
                // octagon is filled rather than outlined.
                drawPath(buildOctagon(spot, 10.dp.toPx() * reveal), ThemeColors.accent)
            }
        }

        // The caption is placed at the bottom center of the box and draws over the canvas.
        Text(text = stringResource(R.string.onboard_hops_caption),

                color = ThemeColors.caption,

                style = MaterialTheme.typography.bodySmall)
    }
}

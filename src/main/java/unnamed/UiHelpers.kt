/*
 * Gathers Compose UI and support routines: a roster list and a welcome screen built from app
 * components, a pointer sampler that feeds per-axis velocity trackers, precondition checks that
 * throw standard exceptions, a least-squares polynomial fit, drawing helpers for text and a
 * location ring, and conversions between Android and Compose rectangles. None of these routines
 * keeps state of its own. The sampler keeps its history in the Measurement passed in, and the fit
 * writes into a caller-owned coefficients array. The fit relies on dotProduct, which loops over
 * the length of its first argument, so each second vector passed there must be at least that long.
 */
package unnamed

import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntRect
import com.agensum.fentatro.R
import kotlin.math.sqrt
import androidx.compose.ui.geometry.Rect as ComposeRect
import kotlin.Pair
import unnamed.packed.x
import unnamed.packed.y
import unnamed.theme.ThemeColors
import unnamed.theme.Dimens

/**
 * The team roster list. [now] is read from the clock on every composition.
 */
@Composable
fun RosterList(
    team: List<TeamStatus>,
    run: RunID?,
    nameOf: (Long) -> String,
    modifier: Modifier,
    now: Long = System.currentTimeMillis(),
) {
    // The bottom padding is the bottom bar height plus the extra-small gap, so the last row can
    // scroll clear of that height.
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        contentPadding =
            PaddingValues(bottom = Chrome.bottomBarHeight + Dimens.spaceXs),
        verticalArrangement = Arrangement.spacedBy(Dimens.spaceXs),
    ) {
        // Every row gets the same now value, so all items in one composition compare against a
        // single instant.
        rosterItems(team, now, nameOf, run)
    }
}

@Composable
fun SimpleLayout(
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // The shared SimpleLayoutMeasurePolicy instance does all measuring; this function only
    // forwards content and modifier.
    Layout(content = content, modifier = modifier, measurePolicy = SimpleLayoutMeasurePolicy)
}

@Composable
fun WelcomeScreen(
    onCreate: () -> Unit,
    onJoin: () -> Unit,
    onRepeater: () -> Unit,
    showWipe: Boolean,
) {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = Dimens.spaceXxl, vertical = Dimens.spaceXl),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The wipe notice comes first in the column, so it sits above the logo.
        if (showWipe) {
            NoticeCard(
                stringResource(R.string.welcome_wipe_receipt_title),
                stringResource(R.string.welcome_wipe_receipt_body),
            )
            Spacer(Modifier.height(Dimens.spaceMd))
        }
        // Computing the size once and passing it both to the modifier and to the logo keeps the
        // layout box and the drawn logo the same size.
        val logoSize = logoSize()
        AppLogo(modifier = Modifier.size(logoSize), size = logoSize)
        Spacer(Modifier.height(Dimens.spaceMd))
        // Collecting as state makes the title, tagline and both buttons recompose whenever
        // Branding.partnerMode emits a new value.
        val partnerMode by Branding.partnerMode.collectAsState()
        // The stagger numbers give the title and the two buttons their places in the entrance
        // order.
        EntranceStagger(1) { WelcomeTitle(partnerMode) }
        Spacer(Modifier.height(Dimens.spaceXs))
        Text(
            stringResource(if (partnerMode) R.string.skudo_welcome_tagline else R.string.welcome_tagline),
            color = ThemeColors.textSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        WelcomeNotes(Modifier.padding(top = Dimens.spaceSm))
        Spacer(Modifier.height(Dimens.spaceXl))
        EntranceStagger(3) { CreateButton(onCreate, partnerMode) }
        Spacer(Modifier.height(Dimens.spaceSm))
        EntranceStagger(4) { JoinButton(onJoin, partnerMode) }
        Spacer(Modifier.height(Dimens.spaceXl))
        Text(
            stringResource(R.string.welcome_how_it_works),
            color = ThemeColors.textSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall,
        )
        Spacer(Modifier.height(Dimens.spaceSm))
        Text(
            stringResource(R.string.welcome_beta),
            color = ThemeColors.textMuted,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall,
        )
        Spacer(Modifier.height(Dimens.spaceMd))
        // The repeater entry only shows once the effect reports support for it.
        val context = LocalContext.current
        // Remembered state starting at false keeps the entry hidden until trackRepeaterSupport
        // sets the value to true.
        val repeaterAvailable = remember { mutableStateOf(false) }
        // Keyed on Unit, the effect starts once when the screen enters composition and is not
        // restarted by recomposition; its returned disposal runs when the screen leaves.
        DisposableEffect(Unit) { trackRepeaterSupport(context, repeaterAvailable) }
        if (repeaterAvailable.value) {
            TextButton(onClick = onRepeater) { RepeaterButtonLabel() }
        }
        Spacer(Modifier.height(Dimens.spaceLg))
        Text(
            "\u00a9 2026 Northwind Labs \u00b7 northwind.example",
            color = ThemeColors.textSecondary,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * Feeds a pointer change into the per-axis trackers: both are cleared on a down
 * change, samples are added unless the change is an up, and an up more than 40 ms
 * after the previous sample clears them again.
 */
fun updateVelocityTracker(
    tracker: Measurement,
    change: PointerChange,
) {
    // The end tracker receives y positions and the start tracker receives x positions.
    val mw = tracker.end
    val gse = tracker.start
    val isDown = change.changedToDown()
    val uptimeMillis = change.uptimeMillis
    // A new press discards the previous gesture by nulling every sample slot and rewinding the
    // write index, so old points never mix into the new fit.
    if (isDown) {
        gse.samples.fill(null)
        gse.index = 0
        mw.samples.fill(null)
        mw.index = 0
        tracker.timestamp = 0L
    }
    // An up change adds no samples. Otherwise the batched historical points go in before the
    // current position, keeping samples in time order.
    if (!change.changedToUp()) {
        val historical = change.historical ?: emptyList()
        for (i in 0..<historical.size) {
            val sample = historical[i]
            gse.addDataPoint(sample.uptimeMillis, sample.position.x)
            mw.addDataPoint(sample.uptimeMillis, sample.position.y)
        }
        val position = change.position
        gse.addDataPoint(uptimeMillis, position.x)
        mw.addDataPoint(uptimeMillis, position.y)
    }
    // tracker.timestamp still holds the previous change's time here; for example, a last move at
    // 1000 ms and an up at 1050 ms gives 50 > 40, so the samples are dropped.
    if (change.changedToUp() && uptimeMillis - tracker.timestamp > 40L) {
        gse.samples.fill(null)
        gse.index = 0
        mw.samples.fill(null)
        mw.index = 0
        tracker.timestamp = 0L
    }
    // This runs after any reset, so the stored timestamp is always the latest change's time, never
    // the 0 written by a reset.
    tracker.timestamp = uptimeMillis
}

fun checkArgumentMessage(
    message: String,
    condition: Boolean,
) {
    if (!condition) {
        throw IllegalArgumentException(message)
    }
}

fun checkArgument(condition: Boolean) {
    if (!condition) {
        throw IllegalArgumentException()
    }
}

/**
 * The loopers are compared by identity; on a thread without a looper, myLooper is null and the
 * message says so.
 */
fun checkCalledOnLooper(handler: Handler) {
    val myLooper = Looper.myLooper()
    val looper = handler.looper
    if (myLooper !== looper) {
        throw IllegalStateException(
            "Must be called on " + looper.thread.name + " thread, but got " + ((myLooper?.thread?.name)
                ?: "null current looper") + ".",
        )
    }
}

fun checkNotEmpty(string: String?) {
    // TextUtils.isEmpty is true for null and for a zero-length string, so both are rejected.
    if (TextUtils.isEmpty(string)) {
        throw IllegalArgumentException("Given String is empty or null")
    }
}

fun checkNotNull(reference: Any?) {
    if (reference == null) {
        throw NullPointerException("null reference")
    }
}

fun checkNotNullWithMessage(
    reference: Any?,
    message: String?,
) {
    if (reference == null) {
        throw NullPointerException(message)
    }
}

/** Dot product over the length of [a]. */
fun dotProduct(
    a: FloatArray,
    b: FloatArray,
): Float {
    // b must be at least as long as a, or indexing fails; for a = [1, 2] and b = [3, 4, 5], the
    // result is 1·3 + 2·4 = 11.
    var sum = 0.0f
    for (i in 0..<a.size) {
        sum += a[i] * b[i]
    }
    return sum
}

/**
 * Draws a laid-out text at [topLeft], clipped to its bounds when it overflows and
 * the overflow mode isn't visible. An unspecified [color] falls back to the style's
 * brush or color.
 */
fun DrawScope.drawTextBlock(
    textLayoutResult: TextLayoutResult,
    color: Color = Color.Unspecified,
    topLeft: Offset,
) {
    // Alpha is fixed at NaN, so the brush path always uses the style's alpha and the color path
    // leaves the color's alpha unchanged.
    val alpha = Float.NaN
    val style = textLayoutResult.layoutInput.style
    val shadow = style.shadow
    val textDecoration = style.textDecoration
    val drawStyle = style.drawStyle
    withTransform({
        // The clip is set after the translate, so its rectangle starts at the local origin and
        // spans the laid-out text size; both end with the block.
        translate(topLeft.x, topLeft.y)
        val hasVisualOverflow = textLayoutResult.hasVisualOverflow
        if (hasVisualOverflow && textLayoutResult.layoutInput.overflow != TextOverflow.Visible) {
            val size = textLayoutResult.size
            clipRect(0.0f, 0.0f, size.width.toFloat(), size.height.toFloat())
        }
    }) {
        val brush = style.brush
        // An explicit color wins over a style brush; the brush is used only when the caller passes
        // no color.
        if (brush != null && color == Color.Unspecified) {
            textLayoutResult.multiParagraph.paint(
                drawContext.canvas,
                brush,
                if (alpha.isNaN()) style.alpha else alpha,
                shadow,
                textDecoration,
                drawStyle,
            )
        } else {
            textLayoutResult.multiParagraph.paint(
                drawContext.canvas,
                scaleColorAlpha(if (color == Color.Unspecified) style.color else color, alpha),
                shadow,
                textDecoration,
                drawStyle,
            )
        }
    }
}

/** Multiplies the alpha of [color] by [alpha]; NaN or an alpha of 1 or more keeps [color]. */
fun scaleColorAlpha(
    color: Color,
    alpha: Float,
): Color {
    // For example, a color with alpha 0.8 and an alpha of 0.5 gives 0.4.
    if (alpha.isNaN() || alpha >= 1.0f) return color
    return color.copy(alpha = color.alpha * alpha)
}

/**
 * Least-squares polynomial fit of [y] over [x] (degree 2, or less with fewer points)
 * using a Gram-Schmidt QR decomposition. Coefficients are written to [coefficients].
 */
fun solveLeastSquares(
    x: FloatArray,
    y: FloatArray,
    sampleCount: Int,
    coefficients: FloatArray,
) {
    // An empty sample set is rejected through Errors.throwIllegalArgument.
    if (sampleCount == 0) {
        Errors.throwIllegalArgument("At least one point must be provided")
    }
    // The degree is the smaller of 2 and sampleCount − 1: one point gives a constant, two give a
    // line, and three or more give a quadratic. coefficients[i] receives the x^i term, so the
    // array needs degree + 1 slots.
    val degree = if (2 >= sampleCount) sampleCount - 1 else 2
    val rows = degree + 1

    // Step 1: powers of x, one row per degree
    val a = Array(rows) { FloatArray(sampleCount) }

    // Row i holds x to the power i; for x[h] = 3, column h becomes 1, 3, 9.
    for (h in 0..<sampleCount) {
        a[0][h] = 1.0f
        for (i in 1..<rows) {
            a[i][h] = a[i - 1][h] * x[h]
        }
    }

    // Step 2: orthonormal basis in q, upper triangular factor in r
    val q = Array(rows) { FloatArray(sampleCount) }
    val r = Array(rows) { FloatArray(rows) }

    // Classical Gram-Schmidt: each column has its projections on the earlier q rows removed, then
    // it is normalized.
    for (j in 0..<rows) {
        val qj = q[j]
        a[j].copyInto(qj, 0, 0, sampleCount)

        for (i in 0..<j) {
            val qi = q[i]
            val dot = dotProduct(qj, qi)
            for (h in 0..<sampleCount) {
                qj[h] -= qi[h] * dot
            }
        }

        var norm = sqrt(dotProduct(qj, qj))
        // The norm is floored at 1e-6 so linearly dependent columns, such as all x values being
        // equal, do not divide by zero.
        if (norm < 1e-06f) {
            norm = 1e-06f
        }
        val inverseNorm = 1.0f / norm
        for (h in 0..<sampleCount) {
            qj[h] *= inverseNorm
        }

        val rj = r[j]
        // r[j][i] is q_j · a_i for i ≥ j and zero below, so r is upper triangular with a = qᵀr.
        for (i in 0..<rows) {
            rj[i] = if (i < j) 0.0f else dotProduct(qj, a[i])
        }
    }

    // Step 3: back-substitute q^T * y through r
    for (j in degree downTo 0) {
        var dot = dotProduct(q[j], y)
        val rj = r[j]
        val next = j + 1
        // The top row has no higher coefficients to subtract; for lower rows the loop runs i from
        // degree down to j + 1, for example subtracting r[0][2]·c2 and then r[0][1]·c1 when j is
        // 0.
        if (next <= degree) {
            var i = degree
            while (true) {
                dot -= rj[i] * coefficients[i]
                if (i == next) break
                i--
            }
        }
        coefficients[j] = dot / rj[j]
    }
}

/** Draws the self-location ring: a solid inner stroke and a faint outer halo. */
fun DrawScope.drawSelfRing(
    center: Offset,
    radius: Float,
) {
    // The radius offset and stroke widths are raw pixels in the draw scope, so they do not scale
    // with screen density.
    val color = ThemeColors.accent
    drawCircle(
        color.copy(alpha = 0.95f),
        radius,
        center,
        style = Stroke(width = 2.5f),
    )
    drawCircle(
        color.copy(alpha = 0.3f),
        radius + 5.5f,
        center,
        style = Stroke(width = 3.0f),
    )
}

fun <A, B> pairOf(
    first: A,
    second: B,
): Pair<A, B> = Pair(first, second)

fun toAndroidRect(rect: IntRect): Rect = Rect(rect.left, rect.top, rect.right, rect.bottom)

/**
 * toInt truncates toward zero, so a left edge of 10.7 becomes 10 and −0.5 becomes 0.
 */
fun toAndroidRect(rect: ComposeRect): Rect =
    Rect(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())

/**
 * The float edges are kept as they are, with no rounding.
 */
fun toAndroidRectF(rect: ComposeRect): RectF = RectF(rect.left, rect.top, rect.right, rect.bottom)

fun toComposeRect(rect: RectF): ComposeRect = ComposeRect(rect.left, rect.top, rect.right, rect.bottom)

fun checkElementsNotNull(
    length: Int,
    array: Array<out Any?>,
) {
    // Only the first length entries are checked; a length above array.size fails with an index
    // error, and the message names the first null index found.
    for (i in 0..<length) {
        if (array[i] == null) {
            throw NullPointerException("at index $i")
        }
    }
}

package unnamed

import android.os.Bundle
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.traverseAncestors
import androidx.compose.ui.node.traverseDescendants
import kotlin.math.roundToInt

/**
 * A member's diamond mark (the chip beside their colour) and its spoken label, plus helpers of
 * other callers: node traversals, saved-state bundle writes and rounding.
 *
 * The mark of palette index i (0..15, taken modulo 16) is a diamond with i / 4 arms and
 * i % 4 + 1 notches; index 10 has two arms and three notches.
 */
object ChipComposable {

    // --- the mark ---

    /** The mark of [palette], [size] wide, in [color]. */
    @Composable
    operator fun invoke(palette: Int, size: Dp, color: Color) {
        // No description and no fill: the mark is drawn as an outline.
        Mark(palette, Modifier, size, color, null, false)
    }

    /** The mark for Java callers ([size] in dp, [color] packed); modifier, description and filled may take their defaults. */
    @Composable
    @JvmStatic
    fun chip(
        palette: Int,
        modifier: Modifier? = Modifier,
        size: Float,
        color: Long,
        contentDescription: String? = null,
        filled: Boolean = false,
    ) {
        // The size arrives as a float in dp and the colour as a packed long. Both are rebuilt as
        // Compose types here.
        Mark(palette, LayoutModifier.unwrap(modifier), size.dp, Color(color.toULong()), contentDescription, filled)
    }

    @Composable
    private fun Mark(palette: Int, modifier: Modifier, size: Dp, color: Color, contentDescription: String?, filled: Boolean) {
        // Without a description the mark gets no spoken label of its own.
        val described = if (contentDescription != null) modifier.semantics { this.contentDescription = contentDescription } else modifier
        Canvas(described.size(size)) { drawMark(palette, color, filled) }
    }

    private fun DrawScope.drawMark(palette: Int, color: Color, filled: Boolean) {
        // mod, unlike %, wraps negatives into 0..15. For example, -1 gives 15: three arms, four
        // notches.
        val index = palette.mod(16)
        val arms = index / 4
        val notches = index % 4 + 1
        // The smaller side sets the scale, so the mark keeps its proportions in a non-square
        // canvas.
        val w = size.minDimension
        val cx = size.width / 2f
        val cy = size.height / 2f
        // The diamond takes the middle 60 %, leaving room for the arms.
        val r = w * 0.3f
        // For w = 100 px: r is 30, stroke is 8, and arms reach 48 px from the centre.
        val stroke = w * 0.08f
        val diamond = Path().apply {
            moveTo(cx, cy - r)
            lineTo(cx + r, cy)
            lineTo(cx, cy + r)
            lineTo(cx - r, cy)
            close()
        }
        // The filled style ignores the stroke width for the diamond. Arms and notches are stroked
        // in both styles.
        if (filled) drawPath(diamond, color) else drawPath(diamond, color, style = Stroke(width = stroke))
        // Arms leave from the top, right and bottom corners, in that order.
        val armEnds = listOf(Offset(0f, -1f), Offset(1f, 0f), Offset(0f, 1f))
        // arms is at most 3, the size of armEnds, so the index stays in range.
        for (a in 0 until arms) {
            val d = armEnds[a]
            // Each arm runs from the corner at distance r out to 1.6 r along the same axis.
            drawLine(
                color,
                Offset(cx + d.x * r, cy + d.y * r),
                Offset(cx + d.x * r * 1.6f, cy + d.y * r * 1.6f),
                strokeWidth = stroke,
                cap = StrokeCap.Round,
            )
        }
        // Notches are short ticks across the left corner's edges, spread along the lower-left edge.
        for (n in 0 until notches) {
            // With 3 notches, t is 0.25, 0.5 and 0.75. t never reaches 0 or 1, so no tick lands on
            // a corner.
            val t = (n + 1f) / (notches + 1f)
            // At t = 0 this is the left corner and at t = 1 the bottom corner.
            val px = cx - r + t * r
            val py = cy + t * r
            drawLine(
                color,
                Offset(px - stroke, py - stroke),
                Offset(px - stroke * 2.5f, py + stroke * 0.5f),
                strokeWidth = stroke * 0.8f,
                cap = StrokeCap.Round,
            )
        }
    }

    /**
     * Arms (0..3) and notches (1..4) both index within these five words.
     */
    private val numberWords = arrayOf("no", "one", "two", "three", "four")

    /** The spoken form of [palette]'s mark, e.g. "Two arms, three notches". */
    @JvmStatic
    fun chipLabel(palette: Int, changed: Int, composer: Composer): String {
        // Same decoding as drawMark, so the label always matches the drawn mark.
        val index = palette.mod(16)
        val arms = index / 4
        val notches = index % 4 + 1
        // Index 0 reads "No arms, one notch". Notches are never 0, so "no notches" never appears.
        val armText = numberWords[arms].replaceFirstChar { it.uppercaseChar() } + if (arms == 1) " arm" else " arms"
        val notchText = numberWords[notches] + if (notches == 1) " notch" else " notches"
        return "$armText, $notchText"
    }

    // --- node traversal ---

    /** Visits [node]'s ancestors of the same traverse key until [visitor] returns false. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun visitAncestorsIf(node: Any, visitor: Function1<*, *>) {
        (node as TraversableNode).traverseAncestors(visitor as (TraversableNode) -> Boolean)
    }

    /** Visits [node]'s descendants of the same traverse key as [visitor]'s returned action directs. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun visitDescendants(node: Any, visitor: Function1<*, *>) {
        (node as TraversableNode).traverseDescendants(
            visitor as (TraversableNode) -> TraversableNode.Companion.TraverseDescendantsAction,
        )
    }

    /**
     * Same as visitDescendants under another name.
     */
    @JvmStatic
    fun visitSubtreeIf(node: Any, visitor: Function1<*, *>) = visitDescendants(node, visitor)

    // --- saved state ---

    @JvmStatic
    fun putBundle(bundle: Bundle, key: String, value: Bundle) = bundle.putBundle(key, value)

    @JvmStatic
    fun putString(bundle: Bundle, key: String, value: String) = bundle.putString(key, value)

    /**
     * An ArrayList is passed as is. Any other list is copied first, since Bundle stores only
     * ArrayList.
     */
    @JvmStatic
    fun putStringList(bundle: Bundle, key: String, value: List<String>) =
        bundle.putStringArrayList(key, if (value is ArrayList<String>) value else ArrayList(value))

    // --- numbers ---

    /** The nearest Int (Kotlin's roundToInt). */
    @JvmStatic
    fun round(value: Float): Int = value.roundToInt()
}

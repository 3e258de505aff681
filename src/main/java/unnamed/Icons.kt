package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * The diagnostics screen's fixed composable pieces (list items and button contents, bodies in
 * [SingletonLambda]) and Material's Icon for Java callers.
 */
object Icons {
    /** List header: the "counters only" note. */
    @JvmField
    val header: ComposableLambda = composableLambdaInstance(1380456157, false, SingletonLambda(14))

    /** Position tab: its section heading. */
    @JvmField
    val positionItem: ComposableLambda = composableLambdaInstance(1265349158, false, SingletonLambda(20))

    /** Build tab: its section heading. */
    @JvmField
    val buildItem: ComposableLambda = composableLambdaInstance(1508886021, false, SingletonLambda(21))

    /** About tab: its section heading and divider. */
    @JvmField
    val aboutItem: ComposableLambda = composableLambdaInstance(566404509, false, SingletonLambda(18))

    /** The last list item: a closing divider. */
    @JvmField
    val footer: ComposableLambda = composableLambdaInstance(647263397, false, SingletonLambda(19))

    /** Content of the export button: "Export full log (JSONL)". */
    @JvmField
    val actionContent: ComposableLambda = composableLambdaInstance(-1009397807, false, SingletonLambda(16))

    /** Content of the save-as button. */
    @JvmField
    val DEFAULT_ICON: ComposableLambda = composableLambdaInstance(-765860944, false, SingletonLambda(17))

    /** Material's Icon of a painter, tinted ([tint] is a packed colour). */
    @Composable
    @JvmStatic
    fun icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Long = LocalContentColor.current.value.toLong(),
    ) {
        // The default tint is read from LocalContentColor at the call site, so it follows the
        // surrounding content colour. The Long holds Color's packed bits, and toULong gives them
        // back without changing the colour. Passing the bits of Color.Unspecified makes Material
        // draw the painter untinted. Material's Icon receives the unwrapped modifier.
        Icon(painter, contentDescription, LayoutModifier.unwrap(modifier), Color(tint.toULong()))
    }
}

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

/** Pieces of Compose's node emission and a few string and style helpers of the screens. */
object ComposeHelpers {

    /**
     * Runs scoped composable content (scope, composer, changed). A ComposableLambda is every FunctionN
     * at once, so Kotlin's cast to Function3 (which checks the arity and sees 2) would fail on it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun invokeScoped(content: Function3<*, *, *, *>, scope: Any?, composer: Composer) {
        // Changed flags 0 carry no stability information, so the content compares its own
        // arguments and never skips on this call's say.
        if (content is ComposableLambda) content.invoke(scope, composer, 0)
        else (content as Function3<Any?, Composer, Int, Any?>).invoke(scope, composer, 0)
    }

    /**
     * At most [ratio] (width / height) wide: on a wide screen the content is a column of that
     * proportion, centred; a screen narrower than that is filled.
     */
    @JvmStatic
    fun widthAtMost(modifier: Modifier, ratio: Float): Modifier = modifier.layout { measurable, constraints ->
        val width = if (constraints.hasBoundedHeight) minOf(constraints.maxWidth, (constraints.maxHeight * ratio).toInt()) else constraints.maxWidth
        // The cap is the smaller of maxWidth and maxHeight × ratio, e.g. 1000 high at 0.6 gives
        // 600; minWidth is lowered so it never exceeds the cap.
        val placeable = measurable.measure(constraints.copy(minWidth = minOf(constraints.minWidth, width), maxWidth = width))
        // The reported width is never below the parent's minWidth; the child is centred in the
        // extra, e.g. (800 − 600) / 2 = 100.
        layout(maxOf(constraints.minWidth, placeable.width), placeable.height) {
            placeable.place((maxOf(constraints.minWidth, placeable.width) - placeable.width) / 2, 0)
        }
    }

    // --- node emission ---

    /** Remembers the node's composite key hash and applies it with [setter]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        // The hash is recorded in the slot table first; apply then queues the setter with value
        // for the current node.
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Function2<Any?, Int, Unit>)
    }

    /**
     * The same write under the other name the composables call.
     */
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        applyCompositeKeyHash(hash, composer, value, setter)

    /** Sets the node's measure policy and composition locals; returns the updater (the composer). */
    @JvmStatic
    fun setPolicyAndLocals(
        composer: Composer,
        policy: Any?,
        setPolicy: Function2<*, *, *>,
        locals: CompositionLocalMap,
        setLocals: Function2<*, *, *>,
    ): Composer {
        // Both writes target the current node; returning the composer lets callers chain further
        // updates.
        Updater.set_impl_2(composer, policy, setPolicy)
        Updater.set_impl_2(composer, locals, setLocals)
        return composer
    }

    /** The modifier with its composed parts resolved in [composer]'s composition. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): LayoutModifier =
        LayoutModifier.of(composer.materialize(LayoutModifier.unwrap(modifier)))

    // --- strings ---

    /** The string [id] read inside a replace group of its own ([key]). */
    @JvmStatic
    fun groupedString(composer: Composer, key: Int, id: Int, reader: Composer, changed: Int): String {
        // The start and end must pair before return; key identifies this group among its siblings.
        composer.startReplaceGroup(key)
        val text = StringResourcesBridge.string(id, changed, reader)
        composer.endReplaceGroup()
        return text
    }

    @JvmStatic
    fun concat(first: String, second: String): String = first + second

    @JvmStatic
    fun join3(first: String, second: String, third: String): String = first + second + third

    /** [value] after [prefix], e.g. "zone 3". */
    @JvmStatic
    fun prefixed(value: Any?, prefix: String): String = prefix + value

    // --- borders ---

    /** A border [widthDp] dp wide in [color] (packed). */
    @JvmStatic
    fun borderStroke(color: Long, widthDp: Int): BorderStroke = BorderStroke(widthDp.dp, Color(color.toULong()))
}

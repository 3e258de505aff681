package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Helpers of many callers: coroutine scopes for suspend blocks, Material's buttons for Java
 * callers (their defaults masks are Material's own, see [CoroutineRunnerBridge]), painter
 * resources, comparisons, and a few lookups of Compose's internals.
 */
object CoroutineRunner {

    // --- coroutines ---

    /**
     * Runs [block] (a suspend function of a CoroutineScope) in a new coroutine scope and returns
     * its result once it and all the coroutines it started have finished.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun run(block: Any): Any? = coroutineScope(block as suspend CoroutineScope.() -> Any?)

    /**
     * Another name for run: the same coroutineScope, which waits for every child. A failing child
     * cancels the others and its exception is rethrown.
     */
    @JvmStatic
    suspend fun runInScope(block: Any): Any? = run(block)

    /**
     * A third name for run, with the same waiting and failure rules.
     */
    @JvmStatic
    suspend fun runScoped(block: Any): Any? = run(block)

    /** Animation play time in nanoseconds, rounded from a float. */
    @JvmStatic
    fun toNanos(nanos: Float): Long = nanos.roundToLong()

    /** Compares two nullable values, null first. */
    @JvmStatic
    fun compareValues(a: Comparable<*>?, b: Comparable<*>?): Int = kotlin.comparisons.compareValues(a, b)

    // --- buttons (Java callers; the last two ints are the changed flags and Material's defaults mask) ---

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content). */
    @JvmStatic
    fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?,
        colors: androidx.compose.material3.ButtonColors?, elevation: ButtonElevation?, border: BorderStroke?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = CoroutineRunnerBridge.button(
        CoroutineRunnerBridge.OUTLINED, onClick, modifier, enabled, shape, colors, elevation, border, null,
        content, composer, defaults or 0x80,
    )

    /** The same OutlinedButton, for actions. */
    @JvmStatic
    fun actionButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?,
        colors: androidx.compose.material3.ButtonColors?, elevation: ButtonElevation?, border: BorderStroke?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = button(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults)

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    @JvmStatic
    fun textButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?,
        colors: androidx.compose.material3.ButtonColors?, elevation: ButtonElevation?, border: BorderStroke?,
        contentPadding: PaddingValues?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = CoroutineRunnerBridge.button(
        CoroutineRunnerBridge.TEXT, onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
        content, composer, defaults,
    )

    /**
     * Passes the caller's mask unchanged. The other overloads set Material's bits for the
     * arguments they pass as null: 0x60 for elevation and border, 0x80 for contentPadding, and
     * 0xE0 for all three.
     */
    @JvmStatic
    fun TextButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?,
        colors: androidx.compose.material3.ButtonColors?, elevation: ButtonElevation?, border: BorderStroke?,
        contentPadding: PaddingValues?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = textButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults)

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content). */
    @JvmStatic
    fun TextButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?,
        colors: androidx.compose.material3.ButtonColors?, contentPadding: PaddingValues?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = CoroutineRunnerBridge.button(
        CoroutineRunnerBridge.TEXT, onClick, modifier, enabled, shape, colors, null, null, contentPadding,
        content, composer, defaults or 0x60,
    )

    /** The forget sheet's action: OutlinedButton(onClick, modifier, enabled, shape, colors, contentPadding, content). */
    @JvmStatic
    fun ModalSheet(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?,
        colors: androidx.compose.material3.ButtonColors?, contentPadding: PaddingValues?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = CoroutineRunnerBridge.button(
        CoroutineRunnerBridge.OUTLINED, onClick, modifier, enabled, shape, colors, null, null, contentPadding,
        content, composer, defaults or 0x60,
    )

    /** The meet-pin card's action: TextButton(onClick, modifier, enabled, shape, colors, elevation, content). */
    @JvmStatic
    fun iconButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?,
        colors: androidx.compose.material3.ButtonColors?, elevation: ButtonElevation?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = CoroutineRunnerBridge.button(
        CoroutineRunnerBridge.TEXT, onClick, modifier, enabled, shape, colors, elevation, null, null,
        content, composer, defaults or 0xE0,
    )

    // --- resources ---

    /** The painter of a drawable resource (Compose's painterResource). */
    @JvmStatic
    fun painter(id: Int, changed: Int, composer: Composer): Painter = CoroutineRunnerBridge.painter(id, changed, composer)

    /**
     * Same as painter; both names make the same bridge call, and changed is passed on to Compose.
     */
    @JvmStatic
    fun painterResource(id: Int, changed: Int, composer: Composer): Painter =
        CoroutineRunnerBridge.painter(id, changed, composer)

    // --- Compose internals ---

    /** Arrangement.Start and Arrangement.End for the selection handles' rows. */
    @JvmField
    val arrangementForStart: ColumnAlignment = ColumnAlignment(ColumnAlignment.START)

    /**
     * Built once as a field. The start and end values differ only in the side given to
     * ColumnAlignment.
     */
    @JvmField
    val arrangementForEnd: ColumnAlignment = ColumnAlignment(ColumnAlignment.END)

    /** The Android view hosted for the layout node with this semantics id, if any. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> findAndroidView(handler: Any?, semanticsId: Int): T? {
        // The cast to T is unchecked, so a wrong T fails where the caller uses the view, not here.
        // Returns null when no view is hosted.
        return CoroutineRunnerBridge.findAndroidView(handler, semanticsId) as T?
    }

    /** Whether the node's own semantics mark it disabled. */
    @JvmStatic
    fun isDisabled(node: Any): Boolean = CoroutineRunnerBridge.isDisabled(node)

    /**
     * The restart entry of the session content composable. The composable itself is not part of
     * the app (ComposableLambdaWrapper2, its only caller, is never created), so there is nothing
     * to show.
     */
    @JvmStatic
    fun sessionContent(
        adapterFactory: Any?, modifier: Any?, enabled: Boolean, state: Any?, callbacks: Any?,
        sessionContext: Any?, activeTag: Any?, scope: Any?, layerProvider: Any?,
        composer: Composer, changed: Int, changed1: Int,
    ): Unit = throw IllegalStateException("the session content composable is not part of the app")
}

package unnamed

import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * How a shape is drawn: filled, or stroked (StrokeStyle). Also holds helpers: coroutine error
 * reporting, lazy values, bundles, an activity-result launcher and a diagnostics text row.
 */
abstract class DrawStyle : TextDrawStyle {

    /** This style as a Compose draw style. */
    abstract fun toComposeStyle(): androidx.compose.ui.graphics.drawscope.DrawStyle

    companion object {
        /** A packed TextUnit (type in bits 32-33: 1 sp, 2 em; value in the low float bits). */
        private fun textUnit(packed: Long): TextUnit {
            val value = Float.fromBits(packed.toInt())
            // The mask reads bits 32-39, and only the values 1 and 2 there are units. Any other
            // type, 0 included, gives Unspecified whatever the float is.
            return when (packed and 0xff00000000L) {
                0x100000000L -> value.sp
                0x200000000L -> value.em
                else -> TextUnit.Unspecified
            }
        }

        /**
         * Reports an exception no one handles: to the context's CoroutineExceptionHandler when it
         * is a coroutine context that has one, otherwise to the current thread's uncaught-exception
         * handler.
         */
        @JvmStatic
        fun handleUncaughtException(context: Any?, cause: Throwable) {
            // When the context has a handler, that handler takes the exception and nothing else is
            // told.
            if (context is kotlin.coroutines.CoroutineContext) {
                val handler = context[CoroutineExceptionHandler]
                if (handler != null) {
                    handler.handleException(context, cause)
                    return
                }
            }
            // Reached for a non-coroutine context (null included) or for one without a handler.
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler?.uncaughtException(thread, cause)
        }

        /** A value made by [initializer] on first use; [mode] names a LazyThreadSafetyMode (NONE, PUBLICATION, SYNCHRONIZED). */
        @JvmStatic
        fun lazyOf(mode: Any?, initializer: () -> Any?): Lazy<Any?> =
            LazyValue(lazy(LazyThreadSafetyMode.valueOf((mode as Enum<*>).name), initializer))

        /** A bundle of the given (key, value) pairs. */
        @JvmStatic
        fun bundleOf(vararg pairs: Any?): Bundle =
            androidx.core.os.bundleOf(*pairs.map { @Suppress("UNCHECKED_CAST") (it as kotlin.Pair<String, Any?>) }.toTypedArray())

        /** Fails unless [parallelism] is at least 1. */
        @JvmStatic
        fun checkParallelism(parallelism: Int) {
            // require throws IllegalArgumentException with this message for 0 or a negative level.
            require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
        }

        /**
         * Registers an activity-result launcher for [contract]; each result goes to [onResult]. The
         * returned host launches it and remembers whether the last result was a refusal.
         */
        @JvmStatic
        @Composable
        fun rememberResultLauncher(contract: ActivityResultContract<*, *>, onResult: Mapper): PermissionHost {
            // This holder is made once, before the host exists. It lets the result callback
            // registered below reach the host created after it.
            val host = remember { arrayOfNulls<PermissionHost>(1) }
            @Suppress("UNCHECKED_CAST")
            val launcher = rememberLauncherForActivityResult(contract as ActivityResultContract<Any?, Any?>) { result ->
                host[0]?.recordResult(result)
                // The host records the result before onResult runs, so onResult sees the updated
                // refusal state.
                onResult.invoke(result)
            }
            // A new launcher gets a new host, and the holder is pointed at it so results reach the
            // current host.
            return remember(launcher) { PermissionHost(launcher).also { host[0] = it } }
        }

        /**
         * A diagnostics row: [label] on the left (with an optional [caption] under it), [value] on
         * the right in [valueColor] (unspecified: the content colour), monospaced when [monospace],
         * at [fontSize] (unspecified: the body size), then [trailing].
         */
        @JvmStatic
        @Composable
        fun showText(
            label: String,
            value: String,
            modifier: Modifier? = Modifier,
            valueColor: Long = Color.Unspecified.value.toLong(),
            monospace: Boolean = false,
            fontSize: Long = 0x7fc00000L,
            caption: String? = null,
            trailing: @Composable () -> Any?,
        ) {
            // Raw Compose colour bits. The default is Color.Unspecified, which falls back to
            // LocalContentColor below.
            val color = Color(valueColor.toULong())
            // A null modifier counts as an empty one.
            Row(
                (modifier ?: Modifier).fillMaxWidth().padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1 lets the label column take all free width, which pushes the value and
                // trailing content to the right edge.
                Column(Modifier.weight(1f)) {
                    Text(label, style = MaterialTheme.typography.bodyMedium)
                    if (caption != null) {
                        Text(caption, style = MaterialTheme.typography.bodySmall)
                    }
                }
                // fontSize goes through textUnit. The default's type bits are zero, so it gives
                // Unspecified and the body style's size applies.
                Text(
                    value,
                    color = if (color == Color.Unspecified) LocalContentColor.current else color,
                    fontFamily = if (monospace) FontFamily.Monospace else null,
                    fontSize = textUnit(fontSize),
                    style = MaterialTheme.typography.bodyMedium,
                )
                trailing()
            }
        }
    }
}

@file:JvmName("Switches")

package unnamed

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * material3's Switch for the app's code: a switch showing [checked] that reports a toggle to
 * [onCheckedChange]. The shrunk copy takes two argument slots its only caller fills with false
 * and null ([unusedFlag], [unusedValue]); the switch is enabled with the default colours.
 */
@Composable
fun materialSwitch(checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier?, unusedFlag: Boolean, unusedValue: Any?) {
    // The cast lets the callback take the Boolean. A null callback gives a switch that does not
    // toggle. unusedFlag and unusedValue are not read.
    @Suppress("UNCHECKED_CAST")
    val callback = onCheckedChange as Function1<Any?, Any?>?
    Switch(
        checked = checked,
        onCheckedChange = if (callback == null) null else ({ callback.invoke(it) }),
        modifier = LayoutModifier.unwrap(modifier),
    )
}

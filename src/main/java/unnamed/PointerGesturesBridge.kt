/*
 * Picks one of two detectTapGestures calls: when the caller gives no onPress, or the mask marks it
 * as defaulted, onPress is left out so Compose's own default applies.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/** Kotlin side of [PointerGestures]: detectTapGestures with the defaults a mask asks for. */
object PointerGesturesBridge {
    @JvmStatic
    suspend fun detect(
        scope: PointerInputScope,
        onDoubleTap: ((Offset) -> Unit)?,
        onLongPress: ((Offset) -> Unit)?,
        onPress: (suspend PressGestureScope.(Offset) -> Unit)?,
        onTap: ((Offset) -> Unit)?,
        mask: Int,
    ) {
        // Only mask bit 4 is checked here, so a null onDoubleTap, onLongPress or onTap is passed
        // through as null whatever the other bits say.
        if (onPress == null || mask and 4 != 0) {
            scope.detectTapGestures(onDoubleTap, onLongPress, onTap = onTap)
        } else {
            scope.detectTapGestures(onDoubleTap, onLongPress, onPress, onTap)
        }
    }
}

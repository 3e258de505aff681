package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** The identify overlay's touch handling: a tap anywhere ends it, when it may be dismissed. */
class PointerHandler(private val dismissible: Boolean, private val onDone: Action) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Taps are detected either way; when not dismissible they are ignored and onDone never
        // runs.
        detectTapGestures(onTap = { if (dismissible) onDone.invoke() })
    }
}

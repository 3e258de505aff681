package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation

/**
 * Each event is awaited and dropped; the loop returns only through cancellation.
 */
private val mainPassLoop: suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        // Main pass only; other passes are never awaited.
        awaitPointerEvent(PointerEventPass.Main)
    }
}

/** Awaits pointer events on the main pass without end; only cancellation stops it. */
@Suppress("UNCHECKED_CAST")
class PointerEventLoop(@Suppress("UNUSED_PARAMETER") completion: Any?) :
    Function2<AwaitPointerEventScope, Continuation<Unit>, Any?> by (mainPassLoop as Function2<AwaitPointerEventScope, Continuation<Unit>, Any?>)

package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.withFrameMillis

/**
 * Coroutine: unless skipped, updates the time state on every frame without end.
 */
class TimedFrameLoop(
    private val skipFrames: Boolean,
    private val timeState: MutableLongState
) {
    suspend fun run() {
        if (skipFrames) return
        // Has no exit; the coroutine must be cancelled to stop it.
        while (true) {
            val deadline = FrameTimeUpdater(timeState, 5)
            withFrameMillis(deadline)
        }
    }
}

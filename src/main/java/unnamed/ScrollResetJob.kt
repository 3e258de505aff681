package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameMillis

/**
 * Coroutine: runs frames until the float state exceeds 1400, then resets the long state to 0.
 */
class ScrollResetJob(
    private val offsetState: MutableState<Long>,
    private val velocityState: MutableFloatState
) {
    suspend fun run() {
        do {
            withFrameMillis(DispatchFunction(12, offsetState, false, velocityState))
        } while (!(velocityState.floatValue > 1400f))
        offsetState.value = 0L
    }
}

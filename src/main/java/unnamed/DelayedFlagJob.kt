package unnamed

import androidx.compose.runtime.MutableState

/**
 * Coroutine: while nothing is pending, clears the flag and sets it again if still nothing is pending after 12 seconds.
 */
class DelayedFlagJob(
    private val pendingState: MutableState<*>,
    private val visibleState: MutableState<Boolean>
) {
    suspend fun run() {
        if (pendingState.value != null) return
        visibleState.value = false
        CoroutineDelay.delay(12000L)
        // Checked again because a pending value may have been set during the delay.
        if (pendingState.value == null) visibleState.value = true
    }
}

package unnamed

import androidx.compose.runtime.MutableLongState

/** Updates [timeState] with the current time once per second. */
class ClockTickJob(val timeState: MutableLongState) : suspend (WorkScope) -> Unit {
    override suspend fun invoke(scope: WorkScope) {
        // Runs until the scope is cancelled; delay is the cancellation point.
        while (true) {
            this.timeState.longValue = System.currentTimeMillis()
            // One-second steps keep a seconds display current, e.g. 1000 ms between updates.
            Delays.delay(1000L)
        }
    }
}

package unnamed

import android.content.Context

/**
 * While the scope is active, switches the indicator for [label] on and off
 * (interval mod 6) + 1 times, then pauses.
 */
class BlinkingIndicatorJob(val enabled: Boolean, val label: String?, val interval: Int, val appContext: Context) : suspend (WorkScope) -> Unit {
    /** The same job; the trailing continuation of a decompiled call is not used. */
    constructor(enabled: Boolean, label: String?, interval: Int, appContext: Context, continuation: kotlin.coroutines.Continuation<*>?) :
        this(enabled, label, interval, appContext)

    override suspend fun invoke(scope: WorkScope) {
        if (!enabled || label == null) return
        // count is always 1 to 6, even for a negative interval, because mod is non-negative, e.g.
        // interval 7 gives 2.
        val count = interval.mod(6) + 1
        while (JobState.isActive(scope.coroutineContext)) {
            val context = appContext
            val message = label
            // Each flash is 120 ms on and 200 ms off; five flashes take 1.6 s before the 1.2 s
            // pause.
            for (index in 0 until count) {
                IndicatorLight.set(context, message, true)
                Delays.delay(120L)
                IndicatorLight.set(context, message, false)
                Delays.delay(200L)
            }
            Delays.delay(1200L)
        }
    }
}

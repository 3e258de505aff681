package unnamed

import androidx.compose.runtime.MutableLongState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The sonar's animation clock (a LaunchedEffect body): writes each frame's time into [time]
 * for as long as the sonar is shown, unless [reduceMotion] holds it still.
 */
class LabelShownEffect(
    private val reduceMotion: Boolean,
    private val time: MutableLongState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : ComposeFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Starts in the caller's continuation without dispatch. reduceMotion is fixed for this
        // effect and passed once to the loop, which runs until the effect is cancelled.
        val body: suspend () -> Unit = { TimedFrameLoop(reduceMotion, time).run() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

package unnamed

import androidx.compose.runtime.withFrameMillis

/** Waits for the next frame, then forwards every value of the host's stream to [callback]. */
class FrameCallbackJob(val host: FrameHost, val callback: FrameTarget) : suspend (WorkScope) -> Unit {
    override suspend fun invoke(scope: WorkScope) {
        // Waiting one frame lets the first layout finish before values are forwarded.
        withFrameMillis { }
        // A null stream means nothing is collected and the job ends.
        this.host.valueStream()?.collectAll(FrameCallback(this.callback, 0))
    }
}

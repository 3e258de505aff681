package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Flow source that runs the block against a checked collector and releases that collector once the block ends.
 */
class CollectorWrapper(val block: suspend Emitter.() -> Unit) : FlowSource {
    override suspend fun collect(collector: Emitter) {
        val safeCollector = CheckedCollector(collector, coroutineContext)
        try {
            safeCollector.block()
        } finally {
            // Runs even when the block throws or is cancelled.
            safeCollector.releaseIntercepted()
        }
    }
}

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job

/**
 * A collector that a flow's block emits into (kotlinx's SafeCollector): each value must come from
 * the collecting coroutine's context, and none after the block ended ([releaseIntercepted]).
 */
class CheckedCollector(collector: Emitter, @JvmField val collectContext: CoroutineContext) : Emitter {
    private var collector: Emitter? = collector

    override suspend fun emit(obj: Any?): Any? {
        // After releaseIntercepted the collector is null, so a late emit fails here and never
        // reaches the downstream.
        val target = collector ?: throw IllegalStateException("Flow emitted a value after its collection ended")
        val context = coroutineContext
        // Job is removed from both sides, so a child job in the same context passes. A different
        // dispatcher or any other element fails.
        check(context.minusKey(Job) == collectContext.minusKey(Job)) {
            "Flow invariant is violated: emission from $context, but collection in $collectContext"
        }
        return target.emit(obj)
    }

    /** The block ended: the collector gets no more values. */
    fun releaseIntercepted() {
        collector = null
    }
}

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** A child of a collect-latest node: runs the node's transform on one value into the collector. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class FlowCollectJob(val node: FlowProduceNode, val collector: Emitter, val value: Any?, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The transform is handed this coroutine's continuation. If it returns
        // COROUTINE_SUSPENDED, invoke suspends until the transform resumes it; otherwise invoke
        // finishes at once.
        suspendCoroutineUninterceptedOrReturn<Any?> {
            ((node.source as Any) as Function3<Any?, Any?, Any?, Any?>).invoke(collector, value, it)
        }
    }
}

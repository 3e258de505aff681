package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The scope body of a collect-latest node (kotlinx's ChannelFlowTransformLatest.flowCollect): each
 * upstream value cancels the transform still running and starts a new one.
 */
@Suppress("UNUSED_PARAMETER", "ClassName")
class z9(val node: FlowProduceNode, val collector: Emitter, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each invoke makes a new ValueBox, so two collections never share one, and the scope is
        // handed to the collector with it.
        node.upstream.collect(ScopedFlowCollector(ValueBox(), scope, node, collector, 0))
    }
}

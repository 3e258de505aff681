/*
 * Implements emit for three behaviours picked by caseId, and the four constructor values have
 * different types in each case. Case 0 replaces a running job with a new FlowCollectJob for each
 * value. Case 1 attaches or detaches a RuntimeGraph depending on a boolean. Any other case counts
 * press, hover and focus events and mirrors the result onto an InteractionIndicator.
 */
package unnamed

class ScopedFlowCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val caseId: Int
) : Emitter {
    suspend override fun emit(p1: Any?) {
        when (caseId) {
        0 -> {
            val holder: ValueBox = first as ValueBox
            val existing: TaskHandle? = holder.value as TaskHandle?
            if (existing != null) {
                existing.cancel(CancelException("Child of the scoped flow was cancelled", 0))
                // The earlier job is cancelled and awaited before the new one is launched, so the
                // previous collect job has finished before its successor starts.
                existing.awaitCancellation()
            }
            holder.value = Helpers.launch((second as CoroutineScopeHolder), null,
                FlowCollectJob((third as FlowProduceNode), (fourth as Emitter), p1, null), 1)
            Unit
        }
        1 -> {
            val flag: Boolean = p1 as Boolean
            val graph: FlowParams = third as FlowParams
            val runtimeGraph: RuntimeGraph = first as RuntimeGraph
            if (flag && runtimeGraph.isReady())
                GraphOps.attach((second as GraphHost), runtimeGraph, graph.nodes(), fourth as GraphListener, graph.bounds)
            else
                GraphOps.detach(runtimeGraph)
            Unit
        }
        else -> {
            val state: InteractionEvent? = p1 as InteractionEvent?
            val mDepth: IntWrapper = third as IntWrapper
            val hDepth: IntWrapper = second as IntWrapper
            val pDepth: IntWrapper = first as IntWrapper
            // These are counters, not flags: two PressStart events followed by one PressRelease
            // leave pDepth at 1, so isPressed stays true.
            if (state is PressStart) pDepth.element++
            else if (state is PressRelease) pDepth.element--
            else if (state is PressCancel) pDepth.element--
            else if (state is HoverEnter) hDepth.element++
            else if (state is HoverExit) hDepth.element--
            else if (state is FocusGained) mDepth.element++
            else if (state is FocusLost) mDepth.element--
            val isPressed: Boolean = pDepth.element > 0
            val isHovered: Boolean = hDepth.element > 0
            val isFocused: Boolean = mDepth.element > 0
            val ha: InteractionIndicator = fourth as InteractionIndicator
            var changed: Boolean = false
            if (ha.pressed != isPressed) {
                ha.pressed = isPressed
                changed = true
            }
            if (ha.hovered != isHovered) {
                ha.hovered = isHovered
                changed = true
            }
            if (ha.focused != isFocused) {
                ha.focused = isFocused
                changed = true
            }
            // invalidate runs only when at least one of the three flags actually changed.
            if (changed)
                Helpers.invalidate(ha)
            Unit
        }
        }
    }
}

/*
 * One-argument Mapper that records nodes into the shared stateHolder box; caseId picks the node
 * type and the value returned.
 */
package unnamed

class StateHolderLambda(val stateHolder: ValueBox, val caseId: Int) : LambdaBase(1), Mapper {
    override fun invoke(p1: Any?): Any {
        return when (caseId) {
        0 -> {
            stateHolder.value = p1 as MatchedNode
            true
        }
        1 -> {
            stateHolder.value = p1 as LayoutBase
            Unit
        }
        2 -> {
            stateHolder.value = p1 as LayoutBase
            Unit
        }
        3 -> {
            val fcn: FocusChangeNode = p1 as FocusChangeNode
            val booleanRef: ValueBox = stateHolder
            val prev: Any? = booleanRef.value
            // Only the first pending FocusChangeNode is kept; later ones are ignored once the box
            // is filled.
            if (prev == null && fcn.pending) booleanRef.value = fcn
            true
        }
        4 -> {
            val it: TraversableNode = p1 as TraversableNode
            val booleanRef: ValueBox = stateHolder
            // Stores an active node and returns false for it; inactive nodes return true.
            val visibleAtStart: Boolean = (it as NodeWrapper).inner.active
            if (visibleAtStart) booleanRef.value = it
            !visibleAtStart
        }
        else -> {
            val node: PrefetchNode = p1 as PrefetchNode
            val state: PrefetchState = node.prefetchState
            val entries: ValueBox = stateHolder
            var list: MutableList<PrefetchState>? = entries.value as MutableList<PrefetchState>?
            if (list != null) list.add(state) else list = ArraysUtil.newMutableList(arrayOf(state))
            entries.value = list
            NodeProgress.SkipSubtreeAndContinueTraversal
        }
        }
    }
}

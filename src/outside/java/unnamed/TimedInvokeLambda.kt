/*
 * Suspend lambda that reads motion.offset once, wraps it in a PackedOffset and calls block with
 * scrollScope and that offset, then finishes with Unit. The scope passed to invoke is not used,
 * and create copies only the captured values.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TimedInvokeLambda(val block: SuspendFunction3, val scrollScope: ScrollScope, val motion: MotionState, completion: Continuation<Unit>?) : SuspendLambda(2, completion), SuspendFunction2 {
    var label: Int = 0

    override fun create(p1: Any?, p2: Continuation<*>): Continuation<Unit> {
        return TimedInvokeLambda(block, scrollScope, motion, p2 as Continuation<Unit>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScopeHolder, p2 as Continuation<Unit>) as TimedInvokeLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(p1: Any?): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        when (label) {
        0 -> {
            Checks.throwOnFailure(p1)
            // The offset is read when the lambda starts, so later changes to motion do not reach
            // block.
            val offset: Long = motion.offset
            val packed: PackedOffset = PackedOffset(offset)
            label = 1
            if (block.invoke(scrollScope, packed, this) == suspended)
                return suspended
        }
        1 -> {
            Checks.throwOnFailure(p1)
        }
        else -> {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        }
        return Unit
    }
}

/*
 * Suspend lambda that takes a PackedOffset velocity, passes it to Transforms.panBy on
 * flingState.logic and returns whatever panBy returns. label 0 starts the call and label 1 handles
 * resumption, where p1 already carries panBy's result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlingDecayLambda(val flingState: FlingState, completion: Continuation<Unit>?) : SuspendLambda(2, completion), SuspendFunction2 {
    var initialVelocity: Long = 0L

    var label: Int = 0

    override fun create(p1: Any?, p2: Continuation<*>): Continuation<Unit> {
        val flingDecayLambda: FlingDecayLambda = FlingDecayLambda(flingState, p2 as Continuation<Unit>)
        // The offset's packed value is kept as initialVelocity, the only input invokeSuspend reads
        // apart from flingState.
        flingDecayLambda.initialVelocity = (p1 as PackedOffset).value
        return flingDecayLambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val initialVelocity: Long = (p1 as PackedOffset).value
        // invoke builds the fresh instance directly instead of going through create, with the same
        // effect.
        val flingDecayLambda: FlingDecayLambda = FlingDecayLambda(flingState, p2 as Continuation<Unit>)
        flingDecayLambda.initialVelocity = initialVelocity
        return flingDecayLambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(p1: Any?): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        when (label) {
        0 -> {
            Checks.throwOnFailure(p1)
            val velocity: Long = initialVelocity
            val ih: ModificationJob = flingState.logic
            label = 1
            val result: Any? = Transforms.panBy(ih, velocity, this)
            if (result == suspended)
                return suspended
            return result
        }
        1 -> {
            Checks.throwOnFailure(p1)
            return p1
        }
        else -> {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        }
    }
}

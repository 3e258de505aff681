/*
 * Runs an endless event loop inside a PointerScope: each time awaitEvent for the Initial pass
 * delivers a PointerEventData, it tells callback whether that event is not idle, then waits again.
 * State lives in flow, which holds the scope that create stores, and in label, so a resumed call
 * enters case 1 with the event as result and carries on with the loop.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class BooleanCollectLambda(val callback: Mapper, completion: Continuation<Unit>?) : ContinuationImpl3(completion), SuspendFunction2 {
    var flow: Any? = null
    var label: Int = 0

    override fun create(p1: Any?, p2: Continuation<*>): Continuation<Unit> {
        val booleanCollectLambda: BooleanCollectLambda = BooleanCollectLambda(callback, p2 as Continuation<Unit>)
        booleanCollectLambda.flow = p1
        return booleanCollectLambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1 as PointerScope, p2 as Continuation<Unit>) as BooleanCollectLambda).invokeSuspend(Unit)
        return COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(p1: Any?): Any? {
        val scope: PointerScope
        var result: Any? = p1
        val suspended: Any = COROUTINE_SUSPENDED
        when (label) {
        0 -> {
            Checks.throwOnFailure(result)
            scope = flow as PointerScope
            // flow is written back to the same scope so it survives each suspension; case 1 reads
            // it from there after resumption.
            flow = scope
            label = 1
            result = scope.awaitEvent(EventPass.Initial, this)
            if (result == suspended)
                return suspended
        }
        1 -> {
            scope = flow as PointerScope
            Checks.throwOnFailure(result)
        }
        else -> {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        }
        while (true) {
            val force: Boolean = !SharedUtils.isIdle(result as PointerEventData)
            callback.invoke(force)
            flow = scope
            label = 1
            result = scope.awaitEvent(EventPass.Initial, this)
            if (result == suspended)
                // Only a real suspension leaves the loop; an event returned at once is handled in
                // the next iteration without returning.
                break
        }
        return suspended
    }
}

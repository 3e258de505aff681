/*
 * Coroutine lambda of two arguments that asks a StateOwner to remeasure the entry identified by
 * requesterId. invoke builds a fresh copy bound to the given continuation and runs its body at
 * once, so the call never suspends and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class IndexedSuspendLambda extends SuspendLambda implements ComposeFunction2 {
    public final int requesterId;
    public final StateOwner owner;

    public IndexedSuspendLambda(StateOwner measureNodeOwner, int i, Continuation continuation) {
        super(2, continuation);
        this.owner = measureNodeOwner;
        this.requesterId = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance carrying the same owner and id but the new continuation.
        return new IndexedSuspendLambda(this.owner, this.requesterId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IndexedSuspendLambda indexedSuspendLambda = (IndexedSuspendLambda) create((FloatTransform) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        indexedSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSignal coroutineSignal = CoroutineSignal.COROUTINE_SUSPENDED;
        // A failure result passed on resumption is rethrown before the remeasure request is made.
        ErrorReporter.throwOnFailure(obj);
        StateOwner measureNodeOwner = this.owner;
        int i = this.requesterId;
        measureNodeOwner.requestRemeasure(i);
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Base of compiled suspend lambdas (kotlin's SuspendLambda) whose copies are made from a
 * ContinuationRef; a plain continuation from the coroutine machinery is adapted to one.
 */
public abstract class SuspendLambdaBase extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements ContinuationRef {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** A copy of this lambda that completes into the given continuation. */
    public ContinuationRef create(Object value, ContinuationRef completion) {
        // Subclasses override this overload. The machinery's create reaches it with an adapted
        // completion.
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A completion that already is a ContinuationRef is passed straight on. Any other is
        // adapted, and an existing Adapter is reused.
        ContinuationRef ref = completion instanceof ContinuationRef ? (ContinuationRef) completion
                : SuspendBlock.Adapter.of(completion);
        return (Continuation) create(value, ref);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}

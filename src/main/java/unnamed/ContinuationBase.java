package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of the state objects of compiled suspend functions (kotlin's ContinuationImpl): holds the
 * caller's continuation and re-enters the function through invokeSuspend when resumed.
 */
public abstract class ContinuationBase extends ContinuationImpl {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ContinuationBase(Continuation completion) {
        // completion is the caller's continuation, resumed when this function produces its result.
        super(completion);
    }

    /**
     * Returns COROUTINE_SUSPENDED when it suspends again; otherwise it returns the function's
     * result.
     */
    @Override
    public abstract Object invokeSuspend(Object result);
}

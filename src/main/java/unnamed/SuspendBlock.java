package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Base of the compiled suspend blocks of one receiver (kotlin's SuspendLambda, arity 2), such as a
 * LaunchedEffect body: invoke(receiver, continuation) builds a copy through create and runs it.
 * Subclasses create their copy from a ContinuationRef or a ContinuationHandle; a plain continuation
 * from the coroutine machinery is adapted to both.
 */
public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements ContinuationRef, ContinuationHandle, Function2<Object, Object, Object> {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public SuspendBlock(int arity, Continuation completion) {
        // arity counts the parameters, the continuation included.
        super(arity, completion);
    }

    /** A copy of this block that completes into the given continuation. */
    public ContinuationRef create(Object value, ContinuationRef completion) {
        // Wraps the completion and forwards it to the ContinuationHandle overload. A subclass
        // overriding either overload therefore receives every create call.
        return (ContinuationRef) create(value, (ContinuationHandle) Adapter.of(completion));
    }

    /** A copy of this block that completes into the given continuation. */
    public ContinuationHandle create(Object value, ContinuationHandle completion) {
        // Reached only when a subclass overrides neither create overload.
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The machinery's entry: a plain continuation goes through the ContinuationRef overload,
        // then on to the ContinuationHandle one.
        return (Continuation) create(value, (ContinuationRef) Adapter.of(completion));
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    /** A plain continuation seen as a ContinuationRef and a ContinuationHandle. */
    static final class Adapter implements ContinuationRef, ContinuationHandle {
        final Continuation<Object> delegate;

        private Adapter(Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @SuppressWarnings("unchecked")
        static Adapter of(Continuation<?> continuation) {
            // An existing Adapter is returned as is, so repeated adapting never nests wrappers.
            return continuation instanceof Adapter ? (Adapter) continuation
                    : new Adapter((Continuation<Object>) continuation);
        }

        @Override
        public CoroutineContext getContext() {
            return this.delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            // Passes the result on unchanged, whether success or failure.
            this.delegate.resumeWith(result);
        }

        @Override
        public String toString() {
            return this.delegate.toString();
        }
    }
}

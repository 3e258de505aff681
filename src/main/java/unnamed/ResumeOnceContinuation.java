/*
 * Wraps a continuation so that it is resumed at most once. The result field moves through a
 * compare-and-set state machine that starts at COROUTINE_SUSPENDED; the first resume swaps it to
 * RESUMED and forwards the value to the delegate, and any later resume throws. The context and the
 * caller frame both come from the delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;

public final class ResumeOnceContinuation implements Continuation, CoroutineStackFrame {
    /**
     * Every state change goes through compareAndSet on the volatile field, so when two resumes
     * race only one of them can win.
     */
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ResumeOnceContinuation.class, Object.class, "result");
    public final Continuation delegate;
    private volatile Object result;

    public ResumeOnceContinuation(Continuation delegate) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        this.delegate = delegate;
        this.result = suspended;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation delegate = this.delegate;
        if (delegate instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) delegate;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        // After a lost compare-and-set the state is re-read, so each decision is made against the
        // latest value.
        while (true) {
            Object current = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            // In the UNDECIDED state the value is stored in the field and the delegate is not
            // called.
            if (current == undecided) {
                do {
                    if (RESULT_UPDATER.compareAndSet(this, undecided, result)) {
                        return;
                    }
                } while (RESULT_UPDATER.get(this) == undecided);
                continue;
            }
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any other state, whether RESUMED or a stored value, means a resume already happened.
            if (current != suspended) {
                throw new IllegalStateException("Already resumed");
            }
            CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
            do {
                // Only the thread that wins this swap forwards the result, and it does so after
                // the state already reads RESUMED.
                if (RESULT_UPDATER.compareAndSet(this, suspended, resumed)) {
                    this.delegate.resumeWith(result);
                    return;
                }
            } while (RESULT_UPDATER.get(this) == suspended);
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }
}

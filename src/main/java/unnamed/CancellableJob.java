/*
 * Adapts a CancellableState to the job lifecycle. Job cancellation and completion are forwarded to
 * the state, and value processing, waiting, result reads and iteration delegate to it as well. The
 * state's handler slot is changed only through an atomic field updater and takes a single
 * completion handler. Cancellation goes from cancel through cancelWith into the state and then
 * notifyCancelled.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class CancellableJob extends AbstractJobBase implements ContinuationJob, Registry {
    public final CancellableState state;

    public CancellableJob(ParentContext context, CancellableState state) {
        super(context, true);
        this.state = state;
    }

    @Override
    public final void onCancelling(boolean wasActive, Throwable cause) {
        // When the state refuses the cancel and the job was not active, the cause would otherwise
        // be lost, so it goes to the context's uncaught-exception handling.
        if (!this.state.cancelIfActive(false, cause) && !wasActive) {
            DrawStyle.handleUncaughtException(this.context, cause);
        }
    }

    @Override
    public final void onCompleted(Object obj) {
        this.state.completeWith(null);
    }

    public final boolean tryCancel(Throwable cause) {
        return this.state.cancelIfActive(false, cause);
    }

    /**
     * Accepts one handler. Registration either claims an empty slot or runs the handler at once
     * when the slot holds the NONE marker. Any other content throws.
     */
    public final void invokeOnCompletion(CompletionHandler onCancelling) {
        CancellableState cancelState = this.state;
        AtomicReferenceFieldUpdater updater = CancellableState.handlerUpdater;
        // Retries the null-to-handler swap while the slot stays null, so that a lost race against
        // another null write is retried and not reported as a conflict.
        do {
            if (updater.compareAndSet(cancelState, null, onCancelling)) {
                return;
            }
        } while (updater.get(cancelState) == null);
        Object value;
        while (true) {
            value = updater.get(cancelState);
            HandlerMarker pendingMarker = HandlerStates.NONE;
            // Any value other than the NONE marker ends the loop and leads to one of the two
            // exceptions below.
            if (value != pendingMarker) {
                break;
            }
            HandlerMarker invokedMarker = HandlerStates.INVOKED;
            do {
                // Swapping NONE for INVOKED before the call means only the thread that wins the
                // swap runs the handler, and it runs with the sealed state.
                if (updater.compareAndSet(cancelState, pendingMarker, invokedMarker)) {
                    onCancelling.invoke(cancelState.getSealedState());
                    return;
                }
            } while (updater.get(cancelState) == pendingMarker);
        }
        if (value == HandlerStates.INVOKED) {
            throw new IllegalStateException("Another handler was already registered and successfully invoked");
        }
        throw new IllegalStateException(("Another handler is already registered: " + value).toString());
    }

    @Override
    public Object processValue(Object obj) {
        return this.state.processValue(obj);
    }

    @Override
    public Object handleWithContext(ScopeContext scopeContext, Object obj) {
        return this.state.handleWithContext(scopeContext, obj);
    }

    @Override
    public final void cancel(CancellationException cause) {
        // The state is read through the updater, so a job already in a CancelledState is left as
        // it is and notifyCancelled is not called again.
        Object currentState = JobStateHolder.stateUpdater.get(this);
        // Cancels only when the job is not already cancelled.
        if (!(currentState instanceof CancelledState)) {
            // A null cause is replaced by a JobCancellationException that carries the default
            // message and this job.
            if (cause == null) {
                JobCancellationException defaultCause = new JobCancellationException(this.getDefaultMessage(), null, this);
                cause = defaultCause;
            }

            this.cancelWith(cause);
        }
    }

    @Override
    public void cancelWith(CancellationException cause) {
        // Passes true for the first argument, where the cancelling hook passes false.
        this.state.cancelIfActive(true, cause);
        notifyCancelled(cause);
    }

    @Override
    public Object awaitResult(Waiter waiter) {
        return this.state.awaitResult(waiter);
    }

    @Override
    public Object getResult() {
        return this.state.getResult();
    }

    @Override
    public CancelIterator iterator() {
        CancellableState cancelState = this.state;
        return new CancelIterator(cancelState);
    }
}

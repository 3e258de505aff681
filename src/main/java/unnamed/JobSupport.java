package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A job's life (kotlinx's JobSupport): cancelling moves it to a {@link CancelledState}, completing
 * to its result, each once; subclasses hear of both.
 */
public class JobSupport extends JobStateHolder {
    public JobSupport(boolean active) {
        super(active);
    }

    protected void onCancelling(boolean wasActive, Throwable cause) {
    }

    protected void onCompleted(Object value) {
    }

    public String getDefaultMessage() {
        return "Job was cancelled";
    }

    /** Moves an unfinished job to the final state; false when it had finished already. */
    private boolean finish(Object finalState) {
        // If another thread changes the state between the read and the set, the loop reads it
        // again. Only the thread whose compareAndSet wins calls a hook, so onCancelling or
        // onCompleted runs at most once.
        while (true) {
            Object state = this._state;
            // Any state that is not Incomplete is final, so later calls change nothing.
            if (!(state instanceof Incomplete)) {
                return false;
            }
            if (stateUpdater.compareAndSet(this, state, finalState)) {
                if (finalState instanceof CancelledState) {
                    // wasActive comes from the state being replaced. A NEW job cancelled before
                    // starting reports false.
                    onCancelling(((Incomplete) state).isActive(), ((CancelledState) finalState).cause);
                } else {
                    onCompleted(finalState);
                }
                return true;
            }
        }
    }

    /** Cancels the job with the cause unless it has finished; false when it had. */
    public final boolean notifyCancelled(Throwable cause) {
        return finish(new CancelledState(cause));
    }

    /** Completes the job with its result unless it has finished; false when it had. */
    public final boolean complete(Object value) {
        return finish(value);
    }

    public void cancelWith(CancellationException cause) {
        notifyCancelled(cause);
    }

    public void cancel(CancellationException cause) {
        // A null cause becomes a JobCancellationException carrying the default message and this
        // job.
        cancelWith(cause != null ? cause : new JobCancellationException(getDefaultMessage(), null, this));
    }

    /** The parent was cancelled: this child is cancelled with the parent's cause. */
    public final void parentCancelled(JobSupport parent) {
        Object state = parent._state;
        // A parent not in a CancelledState gives a null cause, which is wrapped below.
        Throwable cause = state instanceof CancelledState ? ((CancelledState) state).cause : null;
        // A CancellationException is passed on as it is. Anything else is wrapped, so the child
        // always sees a cancellation.
        notifyCancelled(cause instanceof CancellationException ? cause
                : new JobCancellationException("Parent job is Cancelled", cause, parent));
    }

    /** A child failed: a cancellation is the child's own affair, any other failure cancels this job. */
    public boolean childCancelled(Throwable cause) {
        // A cancellation returns true without touching this job. Any other failure returns true
        // only if this call is the one that cancelled the job.
        return cause instanceof CancellationException || notifyCancelled(cause);
    }
}

package unnamed;

import kotlinx.coroutines.CompletableDeferred;

/** A job completed from outside (kotlinx CompletableDeferred), e.g. when another job completes. */
public final class CompletionJob {
    public final CompletableDeferred<Object> deferred;

    public CompletionJob(CompletableDeferred<Object> deferred) {
        this.deferred = deferred;
    }

    /** Completes the job with the value; false when it was already complete. */
    public boolean complete(Object value) {
        // Only the first completion counts. Later calls return false and leave the stored value as
        // it was.
        return deferred.complete(value);
    }
}

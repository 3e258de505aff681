package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/**
 * A job held by an owner: owner (reached through updater) says who holds it; cancelling cancels
 * the underlying kotlinx job.
 */
public class Job {
    /**
     * newUpdater finds the field by name when the class loads. owner must stay a volatile Object
     * field with exactly this name.
     */
    public static final AtomicReferenceFieldUpdater<Job, Object> updater =
            AtomicReferenceFieldUpdater.newUpdater(Job.class, Object.class, "owner");

    public volatile Object owner;
    /**
     * Each Job gets its own kotlinx job with no parent, so cancelling it cancels nothing above it.
     */
    public final CompletableJob job = JobKt.Job(null);

    public void cancel(CancellationException cause) {
        this.job.cancel(cause);
    }

    public boolean isActive() {
        return this.job.isActive();
    }
}

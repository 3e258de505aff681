package unnamed;

/** A handler registered on a job (kotlinx's JobNode); job is that job. */
public abstract class JobNode implements Incomplete {
    /**
     * This is null until the job that owns the handler sets it.
     */
    public JobSupport job;

    public final JobSupport getJob() {
        return this.job;
    }

    @Override
    public boolean isActive() {
        // As an Incomplete state, a handler always reports itself active, never new.
        return true;
    }

    /** Whether it runs when the job starts cancelling rather than once it has finished. */
    public abstract boolean getOnCancelling();

    public abstract void invoke(Throwable cause);
}

package unnamed;

import java.util.concurrent.CancellationException;

/** Thrown into a cancelled job's work (kotlinx's JobCancellationException): job is the cancelled job. */
public final class JobCancellationException extends CancellationException {
    /**
     * transient: serializing the exception leaves the job out.
     */
    public final transient Object job;

    public JobCancellationException(String message, Throwable cause, Object job) {
        super(message);
        this.job = job;
        // initCause may be called only once. Skipping it for null leaves the cause unset.
        if (cause != null) {
            initCause(cause);
        }
    }
}

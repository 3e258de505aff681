package unnamed;

/** The final state of a job that was cancelled or failed, with its cause. */
public final class CancelledState {
    public final Throwable cause;

    public CancelledState(Throwable cause) {
        this.cause = cause;
    }
}

package unnamed;

/** A handler run when a cancellable continuation is cancelled (kotlinx's CancelHandler). */
public abstract class DisposeBase {
    /** Whether the handler itself may be cancelled. */
    public abstract boolean isCancellable();

    /**
     * Receives the cause the continuation was cancelled with.
     */
    public abstract void onCancelled(Throwable cause);
}

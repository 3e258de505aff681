package unnamed;

/** A suspended caller waiting for its request: resumed with a result or cancelled. */
public interface RequestHandle {
    /**
     * cause is the reason the waiting caller is cancelled.
     */
    void cancel(Throwable cause);

    void resumeWith(Object result);
}

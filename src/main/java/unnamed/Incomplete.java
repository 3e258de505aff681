package unnamed;

/** A job state that is not final yet; active once the job has started. */
public interface Incomplete {
    /**
     * Stays false for a lazily created job until that job is started.
     */
    boolean isActive();
}

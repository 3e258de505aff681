package unnamed;

/** A suspended call waiting for its outcome. */
public interface ResumeHandle {
    /**
     * error reaches the suspended call in place of an outcome.
     */
    void resumeWithError(Throwable error);
}

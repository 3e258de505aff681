package unnamed;

/** Holds the call waiting for an outcome, if any. */
public class PendingCall {
    public ResumeHandle pending;
}

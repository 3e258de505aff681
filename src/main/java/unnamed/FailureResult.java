package unnamed;

/** The failed result made by the runCatching-style helpers (Results, ErrorReporter, Log2). */
public final class FailureResult extends ResultFailure {
    public FailureResult(Throwable exception) {
        // All state lives in ResultFailure. This gives the helpers one concrete failure type.
        super(exception);
    }
}

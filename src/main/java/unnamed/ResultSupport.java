package unnamed;

/** The failed value of a kotlin Result: the exception wrapped in a ResultFailure. */
public final class ResultSupport {
    private ResultSupport() {
    }

    public static Object createFailure(Throwable exception) {
        // Always a new ResultFailure, which callers tell apart from a value with instanceof.
        return new ResultFailure(exception);
    }
}

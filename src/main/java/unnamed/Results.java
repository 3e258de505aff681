package unnamed;

/** runCatching's halves: wrapping an exception as a failed result, and rethrowing one. */
public final class Results {
    private Results() {
    }

    public static Object createFailure(Throwable exception) {
        return new FailureResult(exception);
    }

    public static void throwOnFailure(Object result) {
        // Delegates to ResultUtils, which handles both ResultFailure and kotlin's failed Result.
        ResultUtils.throwOnFailure(result);
    }
}

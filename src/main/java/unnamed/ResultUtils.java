package unnamed;

/** Reads the exception out of a result value. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /**
     * The exception of a failed result (the app's failure or kotlin's Result.Failure), or null when
     * the value is a success.
     */
    public static Throwable exceptionOrNull(Object result) {
        // The app's failure is checked first, because kotlin's throwOnFailure recognises only its
        // own Result.Failure.
        if (result instanceof ResultFailure) {
            return ((ResultFailure) result).exception;
        }
        try {
            // For kotlin's failure this throws the carried exception; catching it turns the throw
            // into a return value.
            kotlin.ResultKt.throwOnFailure(result);
        } catch (Throwable failure) {
            return failure;
        }
        return null;
    }

    /** The exception as kotlin's own failed Result value (what a resumed continuation receives). */
    public static Object rawFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Throwable exceptionOf(Object result) {
        return exceptionOrNull(result);
    }

    /** Throws the exception of a failed result; a success passes. */
    public static void throwOnFailure(Object result) {
        if (result instanceof ResultFailure) {
            // sneakyThrow rethrows even a checked exception without declaring it, keeping its
            // original type.
            sneakyThrow(((ResultFailure) result).exception);
        }
        // Only values that are not a ResultFailure get here.
        kotlin.ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable failure) throws T {
        throw (T) failure;
    }
}

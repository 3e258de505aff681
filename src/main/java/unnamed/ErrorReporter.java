package unnamed;

import android.util.Log;

/**
 * Reports an error without throwing: a caught exception is logged and returned as a failed result
 * (runCatching), a message is logged as an error.
 */
public final class ErrorReporter {
    private static final String TAG = "FentaTro";

    private ErrorReporter() {
    }

    public static Object report(Throwable exception) {
        // Logged at warning level because the failure goes back to the caller as a result.
        Log.w(TAG, "caught", exception);
        return new FailureResult(exception);
    }

    public static void report(String message) {
        // Logged at error level. Nothing is returned or thrown.
        Log.e(TAG, message);
    }

    public static void throwOnFailure(Object result) {
        // Throws the held exception when the result is a failure, else returns.
        ResultUtils.throwOnFailure(result);
    }
}

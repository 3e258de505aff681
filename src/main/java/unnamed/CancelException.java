package unnamed;

import java.util.concurrent.CancellationException;

/** Cancels the previous child of a collect-latest flow (kotlinx's ChildCancelledException); no stack trace. */
public final class CancelException extends CancellationException {
    /** flags: as the build passes it. */
    public CancelException(String message, int flags) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        // Cancellations are control flow, so the stack walk is skipped and an empty trace is kept.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}

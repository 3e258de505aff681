package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Posted to a handler to resume a delayed coroutine on the dispatcher's thread; removed from the
 * handler again when the coroutine is cancelled first.
 */
public final class RemoveCallbackRunnable implements Runnable {
    public final CancellableContinuation<Unit> continuation;
    public final CoroutineDispatcher dispatcher;

    public RemoveCallbackRunnable(CancellableContinuation<Unit> continuation, CoroutineDispatcher dispatcher) {
        this.continuation = continuation;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        // resumeUndispatched resumes in place on this thread rather than dispatching again,
        // because the runnable already runs on the dispatcher's thread.
        this.continuation.resumeUndispatched(this.dispatcher, Unit.INSTANCE);
    }
}

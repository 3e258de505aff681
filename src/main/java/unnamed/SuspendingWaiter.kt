package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Each call suspends its caller; once that caller is resumed, the caller that waited before it is resumed too.
 */
class SuspendingWaiter : WaitGate {
    var closed = false
    var waiter: CancellableContinuation<Unit>? = null

    suspend fun await() {
        if (closed) return
        val prev = waiter
        // The new caller replaces the stored continuation; the previous caller resumes only after
        // this one is resumed.
        suspendCancellableCoroutine<Unit> { waiter = it }
        prev?.resumeWith(Result.success(Unit))
    }
}

package unnamed

import kotlinx.coroutines.CoroutineScope

/** Waits delayMillis, then opens the session (on whatever context it is run on). */
class DelayedSessionTask(val session: SessionHandle, val delayMillis: Long, val unused: Any?) :
        suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // If cancelled during this wait, the delay throws and the session is never opened.
        Delays.delay(delayMillis)
        return session.open()
    }
}

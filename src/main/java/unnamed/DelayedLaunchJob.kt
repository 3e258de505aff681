/*
 * Switches to the worker context and runs a DelayedSessionTask there for session and delayMillis.
 */
package unnamed

class DelayedLaunchJob(val session: SessionHandle, val delayMillis: Long) : suspend (WorkScope) -> Any? {
    override suspend fun invoke(scope: WorkScope): Any? {
        return Support.switchContext(WorkContexts.worker, DelayedSessionTask(this.session, this.delayMillis, null))
    }
}

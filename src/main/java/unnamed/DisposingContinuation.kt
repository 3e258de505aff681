/*
 * Collects task into handle, then disposes disposable if non-null; an exception from collection
 * skips disposal.
 */
package unnamed

suspend fun disposingContinuation(task: ValueStream, handle: StreamCollector, disposable: Disposer?) {
    task.collectInto(handle)
    disposable?.dispose()
}

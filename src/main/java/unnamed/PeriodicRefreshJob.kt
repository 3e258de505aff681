/*
 * Repeatedly calls SlotScheduler.offerUwb on refresher with startId and endId, waiting 8000 ms
 * between calls.
 */
package unnamed

class PeriodicRefreshJob(val refresher: SlotScheduler, val startId: Int, val endId: Int) :
        suspend (WorkScope) -> Unit {
    override suspend fun invoke(scope: WorkScope) {
        while (true) {
            SlotScheduler.offerUwb(this.refresher, this.startId, this.endId)
            Delays.delay(8000L)
        }
    }
}

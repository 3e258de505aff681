/*
 * Suspends a bring-into-view request until the responder's queue deals with it. If the requested
 * rect is null or already visible in the viewport it returns at once; otherwise it queues a
 * BringEntry pairing the request with a cancellable continuation, placed by how its rect overlaps
 * pending requests, registers ScopeCancel with the queue and entry as cancel handler, starts the
 * animation if idle, and suspends.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class BringIntoViewJob(val label: BringIntoViewTarget, val requester: LayoutTarget, val targetRect: RectSource) :
        suspend (WorkScope) -> Unit {
    override suspend fun invoke(scope: WorkScope) {
        val groupVector = this.label.responder
        val request = BringRequest(this.label, requester, targetRect)
        val source = request.invoke()
        if (source == null || groupVector.isVisible(source, groupVector.viewportSize)) return
        suspendCoroutineUninterceptedOrReturn<Any?> { uCont ->
            val cancellableContinuationImpl2 = CancellableResume(1, Continuations.intercepted(uCont))
            cancellableContinuationImpl2.prepare()
            val entry = BringEntry(request, cancellableContinuationImpl2)
            val vector = groupVector.queue
            val entries = vector.entries
            // The rect is read again because it may have become null since the first check; then
            // the caller resumes at once without queueing.
            val source1 = request.invoke()
            if (source1 == null) {
                cancellableContinuationImpl2.resumeWith(Result.success(Unit))
            } else {
                cancellableContinuationImpl2.onCancel(ScopeCancel(12, vector, entry))
                // The scan runs from the last, newest entry down to index 0.
                val range = StringResources.until(0, entries.size)
                val first = range.first
                var j = range.last
                // Insert after the newest request that already covers this one; otherwise at the front.
                run insert@{
                    if (first <= j) {
                        while (true) {
                            val other = (entries.content[j] as BringEntry).request.invoke()
                            if (other != null) {
                                val overlap = source1.intersect(other)
                                // overlap equal to source1 means this rect lies inside the other,
                                // e.g. [0,0,50,50] inside [0,0,100,100], so it is queued right
                                // after it.
                                if (overlap == source1) {
                                    entries.add(j + 1, entry)
                                    return@insert
                                }
                                // If the other rect also isn't inside this one, pending
                                // continuations are cancelled with this exception; if it is
                                // inside, nothing is cancelled and the scan just continues.
                                if (overlap != other) {
                                    val cancellation =
                                            CancellationException(
                                                    "bringIntoView call interrupted by a newer, non-overlapping call"
                                            )
                                    var i = entries.size - 1
                                    if (j <= i) {
                                        while (true) {
                                            (entries.content[j] as BringEntry).continuation.cancel(cancellation)
                                            if (i == j) break
                                            i--
                                        }
                                    }
                                }
                            }
                            if (j == first) break
                            j--
                        }
                    }
                    // Reached when no queued rect contains this one, so the entry goes to the
                    // oldest end.
                    entries.add(0, entry)
                }
                if (!groupVector.isAnimating) {
                    groupVector.startAnimation()
                }
            }
            // The continuation's result lets suspendCoroutineUninterceptedOrReturn either suspend
            // or return directly if already resumed.
            cancellableContinuationImpl2.result()
        }
    }
}

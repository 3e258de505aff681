/*
 * Holds pending requests in a growable vector and either cancels every one of them with a shared
 * exception or resumes every one with Unit.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class RequestQueue {
    public final MutableVector requests = new MutableVector(new PendingRequest[16], 0);

    public final void cancelAll(CancellationException cancellationException) {
        MutableVector mutableVector = this.requests;
        // The continuations are copied out first, so the cancel loop does not depend on changes
        // that cancel makes to the vector. The size check afterwards expects those cancels to have
        // emptied it, and logs a warning otherwise.
        RequestHandle[] requestHandleArr = new RequestHandle[mutableVector.getSize()];
        int size = mutableVector.getSize();
        for (int i = 0; i < size; i++) {
            requestHandleArr[i] = ((PendingRequest) mutableVector.content[i]).continuation;
        }
        for (int i2 = 0; i2 < size; i2++) {
            requestHandleArr[i2].cancel(cancellationException);
        }
        if (this.requests.getSize() != 0) {
            Logger.warn("uncancelled requests present");
        }
    }

    public final void resumeAll() {
        MutableVector mutableVector = this.requests;
        IntSpan intSpanRange = StringResources.range(0, mutableVector.getSize());
        int i = intSpanRange.start;
        int i2 = intSpanRange.end;
        if (i <= i2) {
            while (true) {
                ((PendingRequest) mutableVector.content[i]).continuation.resumeWith(Unit.INSTANCE);
                if (i == i2) {
                    break;
                } else {
                    i++;
                }
            }
        }
        // Unlike cancelAll, this does not rely on the entries removing themselves: the vector is
        // cleared explicitly after every entry has been resumed.
        mutableVector.clear();
    }
}

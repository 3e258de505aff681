/*
 * A Runnable task with a deadline that is stored in a DelayedQueue heap and ordered there by
 * compareTo. _heap holds either the owning queue or DrawUtil.removedMarker. tryAddTo and dispose
 * both lock the task first and the queue second. Once dispose has stored the marker, tryAddTo
 * returns 2 and setHeap throws. toString prints the deadline labelled as nanos.
 */
package unnamed;

public abstract class DelayedTask2 implements Runnable, Comparable, Disposable {
    public long deadline;
    private volatile Object _heap;
    /**
     * Set to -1 by the constructor; dispose passes it to queue.removeAt.
     */
    public int index;

    public DelayedTask2(long j) {
        this.deadline = j;
        this.index = -1;
    }

    /**
     * Returns 0 when the task is added. Returns 1, without adding, when the dispatcher's _state is
     * 1. Returns 2 when this task was already disposed. When the queue is empty, j becomes its
     * timeNow.
     */
    public final int tryAddTo(long j, DelayedQueue queue, LoopDispatcher dispatcher) {
        DelayedTask2 first;
        synchronized (this) {
            if (this._heap == DrawUtil.removedMarker) {
                return 2;
            }
            synchronized (queue) {
                DelayedTask2[] tasks = queue.tasks;
                if (tasks != null) {
                    first = tasks[0];
                } else {
                    first = null;
                }
                if (LoopDispatcher._state$FU.get(dispatcher) == 1) {
                    return 1;
                }
                if (first == null) {
                    queue.timeNow = j;
                } else {
                    // timeNow only moves forward, up to the earlier of j and the head's deadline.
                    // Example: timeNow 100, head deadline 150 and j 200 give j = 150, so timeNow
                    // becomes 150.
                    long j2 = first.deadline;
                    if (j2 - j < 0) {
                        j = j2;
                    }
                    if (j - queue.timeNow > 0) {
                        queue.timeNow = j;
                    }
                }
                long j3 = this.deadline;
                long j4 = queue.timeNow;
                // A deadline already behind timeNow is raised to timeNow, so the task never sorts
                // ahead of time the queue has already reached.
                if (j3 - j4 < 0) {
                    this.deadline = j4;
                }
                queue.addTask(this);
                return 0;
            }
        }
    }

    @Override
    public final int compareTo(Object obj) {
        // Comparing by difference keeps the order right for deadlines close together even across
        // long overflow.
        long j = this.deadline - ((DelayedTask2) obj).deadline;
        if (j > 0) {
            return 1;
        }
        if (j < 0) {
            return -1;
        }
        return 0;
    }

    @Override
    public final void dispose() {
        synchronized (this) {
            Object obj = this._heap;
            MarkerSymbol removed = DrawUtil.removedMarker;
            if (obj != removed) {
                DelayedQueue queue = obj instanceof DelayedQueue ? (DelayedQueue) obj : null;
                if (queue != null) {
                    synchronized (queue) {
                        Object obj2 = this._heap;
                        // _heap is read again under the queue lock, and the task is removed only
                        // if _heap is still a HeapQueue at that moment.
                        if ((obj2 instanceof HeapQueue ? (HeapQueue) obj2 : null) != null) {
                            queue.removeAt(this.index);
                        }
                    }
                }
                // The marker is stored even when no queue was set, so a disposed task can't be
                // added later.
                this._heap = removed;
            }
        }
    }

    /**
     * Not synchronized. Throws IllegalArgumentException once the task holds the removed marker.
     */
    public final void setHeap(DelayedQueue heap) {
        boolean z;
        Object obj = this._heap;
        if (obj != DrawUtil.removedMarker) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            this._heap = heap;
        } else {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.deadline + "]";
    }
}

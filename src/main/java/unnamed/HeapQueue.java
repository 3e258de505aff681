/*
 * Keeps delayed tasks ordered by their compareTo in an array heap, where each task's index field
 * tracks its slot so removeAt can take a task out directly; both public mutators hold the queue's
 * monitor.
 */
package unnamed;

/** A binary min-heap of delayed tasks by deadline (kotlinx's ThreadSafeHeap); the queue is its lock. */
public class HeapQueue {
    public DelayedTask2[] tasks;
    public int size;

    public final synchronized void addTask(DelayedTask2 task) {
        task.setHeap((DelayedQueue) this);
        // Starts at 4 slots and doubles when full, so adding a fifth task grows the array from 4
        // to 8.
        if (this.tasks == null) {
            this.tasks = new DelayedTask2[4];
        } else if (this.size >= this.tasks.length) {
            this.tasks = java.util.Arrays.copyOf(this.tasks, this.size * 2);
        }
        int i = this.size++;
        this.tasks[i] = task;
        task.index = i;
        siftUp(i);
    }

    public final synchronized void removeAt(int index) {
        int last = --this.size;
        // The last task moves into the hole, then sifts up if it is smaller than its new parent,
        // else down; removing the last slot needs no sift.
        if (index < last) {
            swap(index, last);
            int parent = (index - 1) / 2;
            if (index > 0 && this.tasks[index].compareTo(this.tasks[parent]) < 0) {
                siftUp(index);
            } else {
                siftDown(index);
            }
        }
        // After any swap the removed task sits in the old last slot, so its heap link and index
        // are cleared there to mark it detached.
        DelayedTask2 removed = this.tasks[last];
        removed.setHeap(null);
        removed.index = -1;
        this.tasks[last] = null;
    }

    private void siftUp(int i) {
        while (i > 0) {
            int parent = (i - 1) / 2;
            if (this.tasks[parent].compareTo(this.tasks[i]) <= 0) {
                return;
            }
            swap(i, parent);
            i = parent;
        }
    }

    private void siftDown(int i) {
        while (true) {
            int child = 2 * i + 1;
            if (child >= this.size) {
                return;
            }
            // Picks the smaller child so the parent ends up no larger than either child.
            if (child + 1 < this.size && this.tasks[child + 1].compareTo(this.tasks[child]) < 0) {
                child++;
            }
            if (this.tasks[i].compareTo(this.tasks[child]) <= 0) {
                return;
            }
            swap(i, child);
            i = child;
        }
    }

    private void swap(int i, int j) {
        DelayedTask2 a = this.tasks[i];
        DelayedTask2 b = this.tasks[j];
        this.tasks[i] = b;
        this.tasks[j] = a;
        a.index = j;
        b.index = i;
    }
}

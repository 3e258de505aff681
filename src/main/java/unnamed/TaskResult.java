package unnamed;

import com.google.android.gms.tasks.Task;

/** A completed Play-services Task as its listener sees it. */
public final class TaskResult {
    public final Task<?> task;
    /** Whether the task was cancelled. */
    public final boolean canceled;

    public TaskResult(Task<?> task) {
        this.task = task;
        // Cancellation is read once, here. Later reads of canceled do not ask the task again.
        this.canceled = task.isCanceled();
    }

    /** The task's failure, or null when it succeeded or was cancelled. */
    public Exception exception() {
        return task.getException();
    }

    /** The task's result (throws when the task failed). */
    public Object result() {
        // Calling this on a failed task throws instead of returning.
        return task.getResult();
    }
}

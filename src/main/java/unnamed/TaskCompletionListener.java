package unnamed;

/** Play services' OnCompleteListener: told when a Task completes. */
public interface TaskCompletionListener {
    /**
     * Called with a snapshot taken when the task completed.
     */
    void onEvent(TaskResult event);
}

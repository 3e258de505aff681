package unnamed;

/** A task run once by its runner; cancellable says whether it may be dropped before it runs. */
public abstract class TaskBase implements Runnable {
    /**
     * Fixed at construction; the runner decides from it whether the task may be dropped unrun.
     */
    public final boolean cancellable;

    public TaskBase(boolean cancellable) {
        this.cancellable = cancellable;
    }
}

/*
 * Wraps one of two callbacks as a runnable task: kind 0 closes an AppState, kind 1 passes the task
 * itself to a TaskBlock. The flag given to TaskBase differs by kind.
 */
package unnamed;

public final class CallbackTask extends TaskBase {
    public final int kind;
    public final Object lambda;

    public CallbackTask(AppState appState) {
        super(false);
        this.kind = 0;
        this.lambda = appState;
    }

    public CallbackTask(TaskBlock taskBlock) {
        super(true);
        this.kind = 1;
        this.lambda = taskBlock;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((AppState) this.lambda).close();
                return;
            default:
                ((TaskBlock) this.lambda).invoke(this);
                return;
        }
    }
}

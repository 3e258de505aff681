/*
 * Delayed task whose delay value goes to DelayedTask. When run, it dispatches its loop dispatcher
 * through the resume handler. toString appends the handler to the base text.
 */
package unnamed;

public final class ScheduledRunnable extends DelayedTask {
    public final LoopDispatcher job;
    public final ResumeHandler handler;

    public ScheduledRunnable(LoopDispatcher loopDispatcher, long j, ResumeHandler resumeHandler) {
        super(j);
        this.job = loopDispatcher;
        this.handler = resumeHandler;
    }

    @Override
    public final void run() {
        this.handler.dispatch(this.job);
    }

    @Override
    public final String toString() {
        return super.toString() + this.handler;
    }
}

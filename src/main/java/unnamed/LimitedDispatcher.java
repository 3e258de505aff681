/*
 * Caps how many tasks run at once on an underlying dispatcher. Dispatch queues each block and
 * starts another worker, by dispatching this object itself, only while fewer than parallelism
 * workers are live. Every worker drains the one shared queue.
 */
package unnamed;

import java.util.ArrayDeque;

/** Runs work on a dispatcher with at most parallelism tasks at once (kotlinx's LimitedDispatcher). */
public final class LimitedDispatcher extends AbstractDispatcher implements Runnable {
    public final AbstractDispatcher dispatcher;
    public final int parallelism;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private int running;

    public LimitedDispatcher(AbstractDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        synchronized (this.queue) {
            this.queue.add(block);
            // At the cap the block waits in the queue for a live worker: with parallelism 2 and
            // two workers running, a third block waits.
            if (this.running >= this.parallelism) {
                return;
            }
            this.running++;
        }
        this.dispatcher.dispatch(this, this);
    }

    /** A worker: runs queued tasks until none is left. */
    @Override
    public void run() {
        while (true) {
            Runnable task;
            synchronized (this.queue) {
                task = this.queue.poll();
                if (task == null) {
                    // The count drops under the lock dispatch checks, so a block queued after this
                    // poll starts a new worker instead of waiting unseen.
                    this.running--;
                    return;
                }
            }
            try {
                task.run();
            } catch (Throwable error) {
                // A failing task is reported and the worker moves on to the next.
                DrawStyle.handleUncaughtException(EmptyContext.INSTANCE, error);
            }
        }
    }
}

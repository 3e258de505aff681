/*
 * Disposer that cancels a queued task. dispose calls removeCallbacks on the owning dispatcher's
 * handler with the pending task it was built with.
 */
package unnamed;

public final class HandlerDisposable implements Disposer {
    public final HandlerDispatcher this$0;
    public final PendingTask $pendingTask;

    public HandlerDisposable(HandlerDispatcher a, PendingTask b) {
        this.this$0 = a;
        this.$pendingTask = b;
    }

    @Override
    public final void dispose() {
        this.this$0.handler.removeCallbacks(this.$pendingTask);
    }
}

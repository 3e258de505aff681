package unnamed;

/**
 * A listener holder's notification run on its executor (kind 4): the notifier gets the holder's
 * listener, or, when the holder was cleared, its own cached one.
 */
public final class PostTask implements Runnable {
    public final int kind;
    public final ThreadDispatcher holder;
    public final StepDerive notifier;

    public PostTask(int kind, ThreadDispatcher holder, StepDerive notifier) {
        this.kind = kind;
        this.holder = holder;
        this.notifier = notifier;
    }

    @Override
    public void run() {
        // The field is read once, so clearing it during delivery does not change the branch taken.
        Object listener = this.holder.lock;
        // Null means the holder was cleared; the notifier falls back to its cached listener.
        if (listener == null) {
            this.notifier.deliverCached();
        } else {
            this.notifier.deliver(listener);
        }
    }
}

package unnamed;

import android.os.Looper;

public final class ThreadDispatcher {
    public final Object handler;
    public volatile Object lock;
    public volatile Object store;
    /**
     * This constructor is the only one that creates a LooperExecutor. post casts handler to
     * LooperExecutor, so it needs an instance made this way.
     */
    public ThreadDispatcher(Looper looper, Object lock, String str) {
        this.handler = new LooperExecutor(looper);
        this.lock = lock;
        ArgChecks.checkString(str);
        this.store = new TaggedValue(lock, str);
    }
    public ThreadDispatcher(ExecutorSource source) {
        this.handler = source;
    }
    public void post(StepDerive step) {
        PostTask runnable = new PostTask(4, this, step);
        ((LooperExecutor) this.handler).execute(runnable);
    }
}

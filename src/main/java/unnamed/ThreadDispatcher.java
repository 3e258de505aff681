package unnamed;

import android.os.Looper;

public final class ThreadDispatcher {
    public final Object handler;
    public volatile Object lock;
    public volatile Object store;
    /** Posts to the looper's thread through a LooperExecutor; the other constructor takes any executor source. */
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
        ((ExecutorSource) this.handler).execute(runnable);
    }
}

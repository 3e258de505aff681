package unnamed;

import android.os.Handler;

/** Dispatches coroutine work to an Android Handler (kotlinx-coroutines-android's HandlerContext). */
public class HandlerDispatcher extends AbstractDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // post queues the block on the handler's thread, even when called from it. The context is
        // not used.
        this.handler.post(block);
    }
}

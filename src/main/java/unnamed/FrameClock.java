package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import androidx.compose.runtime.BroadcastFrameClock;

import java.util.ArrayDeque;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A UI-thread coroutine dispatcher (Compose's AndroidUiDispatcher): blocks queue up and run on the
 * handler's thread, in order, when {@link #tick()} runs. {@link #dispatcher} is its frame clock:
 * frames come from the choreographer while something waits for one.
 */
public final class FrameClock extends CoroutineDispatcher {
    public final Choreographer choreographer;
    public final Handler handler;
    /** The frame clock of this dispatcher's thread. */
    public final BroadcastFrameClock dispatcher;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean scheduled;

    public FrameClock(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        // The array lets the lambda reach the clock while it is still being built.
        BroadcastFrameClock[] clock = new BroadcastFrameClock[1];
        // The clock calls this when a frame is awaited. It posts one choreographer callback, which
        // then sends that frame's time to every waiter.
        clock[0] = new BroadcastFrameClock(() -> {
            choreographer.postFrameCallback(frameTimeNanos -> clock[0].sendFrame(frameTimeNanos));
            return Unit.INSTANCE;
        });
        this.dispatcher = clock[0];
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        boolean post;
        synchronized (this.queue) {
            this.queue.addLast(block);
            // Only the first block since the last drain posts a tick; later blocks are run by the
            // tick already pending.
            post = !this.scheduled;
            this.scheduled = true;
        }
        if (post) {
            // The post happens outside the lock, so the handler is never called while the queue is
            // locked.
            this.handler.post(this::tick);
        }
    }

    /** Runs the queued blocks, including ones queued while it runs. */
    public final void tick() {
        while (true) {
            Runnable next;
            synchronized (this.queue) {
                next = this.queue.pollFirst();
                if (next == null) {
                    // scheduled is cleared under the same lock as the empty check. A concurrent
                    // dispatch therefore either gets polled by this loop or posts a new tick.
                    this.scheduled = false;
                    return;
                }
            }
            // The block runs outside the lock, so it can dispatch more blocks, and this same loop
            // then runs them.
            next.run();
        }
    }
}

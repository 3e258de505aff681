/*
 * Supplies per-thread values. Variant 0 builds a dispatcher backed by a frame clock on the calling
 * thread's Choreographer and Looper, and any other variant gives each thread its own Random.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;

public final class ThreadLocalProvider extends ThreadLocal {
    public final int variant;

    public ThreadLocalProvider(int i) {
        this.variant = i;
    }

    @Override
    public final Object initialValue() {
        switch (this.variant) {
            case 0:
                Choreographer choreographerInstance = Choreographer.getInstance();
                Looper looperMyLooper = Looper.myLooper();
                if (looperMyLooper == null) {
                    throw new IllegalStateException("no Looper on this thread");
                }
                // The handler is bound to this thread's looper, so the frame clock's work runs on
                // the thread that first read the value.
                Handler handler = Brush2.createHandler(looperMyLooper);
                FrameClock frameClock = new FrameClock(choreographerInstance, handler);
                return DrawUtil.createDispatcher(frameClock, frameClock.dispatcher);
            default:
                // A separate Random per thread means threads never share one generator instance.
                return new Random();
        }
    }
}

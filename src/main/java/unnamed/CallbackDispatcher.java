/*
 * When run, delivers one finished load's outcome to a fixed set of callbacks, calling each in list
 * order on whatever thread runs it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Tells load callbacks how loading ended (state 1 loaded, otherwise failed), on the thread it runs on. */
public final class CallbackDispatcher implements Runnable {
    public final List<LoadCallback> callbacks;
    public final int loadState;
    public final Throwable error;

    public CallbackDispatcher(Collection<LoadCallback> callbacks, int loadState, Throwable error) {
        // Copied so that later changes to the caller's collection don't change who gets told.
        this.callbacks = new ArrayList<>(callbacks);
        this.loadState = loadState;
        this.error = error;
    }

    @Override
    public void run() {
        for (LoadCallback callback : callbacks) {
            if (loadState == EmojiLoader.LOAD_STATE_SUCCEEDED) {
                callback.onInitialized();
            } else {
                callback.onFailed(error);
            }
        }
    }
}

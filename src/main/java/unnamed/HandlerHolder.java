package unnamed;

import android.os.Handler;

/** A coroutine dispatcher's hold on its Android handler. */
public class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        // This only holds the handler; posting is left to whatever owns this holder.
        this.handler = handler;
    }
}

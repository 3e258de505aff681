package unnamed;

import androidx.activity.BackEventCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The platform back callback's invoked (kind 0, no argument) and started (kind 1) events for a dispatcher. */
public final class BackCallbackFactory implements Function0<Unit>, Function1<Object, Unit> {
    public final BackPressDispatcher dispatcher;
    public final int kind;

    public BackCallbackFactory(BackPressDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // The invoked event is a plain back press, whatever the kind.
        this.dispatcher.onBackPressed();
        return Unit.INSTANCE;
    }

    /** A back gesture started: a gesture still running is cancelled, the newest enabled callback takes the new one. */
    @Override
    public Unit invoke(Object event) {
        BackPressDispatcher dispatcher = this.dispatcher;
        // The new callback is picked before the running gesture is cancelled. It replaces
        // activeCallback even when it is null, and later progress then falls back to the newest
        // enabled callback.
        BackCallback callback = BackCallback.lastEnabled(dispatcher.callbacks);
        if (dispatcher.activeCallback != null) {
            dispatcher.cancelActive();
        }
        dispatcher.activeCallback = callback;
        // With no enabled callback, nothing hears the start.
        if (callback != null) {
            callback.handleOnBackStarted((BackEventCompat) event);
        }
        return Unit.INSTANCE;
    }
}

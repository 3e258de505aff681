/*
 * Passes the platform back callback's events on to a BackPressDispatcher, one adapter per event
 * kind. The no-argument invoke cancels the running gesture or presses back. The one-argument
 * invoke sends a progress event to the callback that took the gesture's start.
 */
package unnamed;

import androidx.activity.BackEventCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The platform back callback's progressed (kind 0, with the event), cancelled (kind 1) and, below
 * API 34, invoked (kind 2) events for a dispatcher.
 */
public final class BackCallbackAdapter implements Function0<Unit>, Function1<Object, Unit> {
    public final BackPressDispatcher dispatcher;
    public final int kind;

    public BackCallbackAdapter(BackPressDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (this.kind == 1) {
            this.dispatcher.cancelActive();
        } else {
            this.dispatcher.onBackPressed();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object event) {
        BackCallback callback = this.dispatcher.activeCallback;
        // With no recorded start, progress goes to the newest enabled callback instead; with none,
        // the event is dropped.
        if (callback == null) {
            callback = BackCallback.lastEnabled(this.dispatcher.callbacks);
        }
        if (callback != null) {
            callback.handleOnBackProgressed((BackEventCompat) event);
        }
        return Unit.INSTANCE;
    }
}

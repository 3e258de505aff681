package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

/**
 * A platform back callback (API 33+) that runs its task when back is invoked.
 */
public final class CallbackWrapper implements OnBackInvokedCallback {
    public final Object task;
    public final int kind;

    public CallbackWrapper(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    /**
     * task must be a Function0; anything else fails with ClassCastException on back.
     */
    @Override
    public void onBackInvoked() {
        ((Function0) this.task).invoke();
    }
}

package unnamed;

import androidx.activity.BackEventCompat;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function0;

/**
 * A handler of back presses and gestures (androidx.activity's OnBackPressedCallback): it takes
 * them while enabled; cancellables unregister it; enabledChangedCallback hears enabled changes.
 */
public abstract class BackCallback {
    public boolean enabled;
    /**
     * Copy-on-write, so a cancellable can remove itself while another piece of code is walking the
     * list.
     */
    public final List<Object> cancellables = new CopyOnWriteArrayList<>();
    public Function0<?> enabledChangedCallback;

    public BackCallback(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The listener runs on every call, even when the value does not change; a null listener is
     * skipped.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (this.enabledChangedCallback != null) {
            this.enabledChangedCallback.invoke();
        }
    }

    public void handleOnBackStarted(BackEventCompat event) {
    }

    public void handleOnBackProgressed(BackEventCompat event) {
    }

    public abstract void handleOnBackPressed();

    public void handleOnBackCancelled() {
    }

    /** The newest enabled callback of the list, if any. */
    static BackCallback lastEnabled(List<BackCallback> callbacks) {
        // Walks from the end, so the most recently added enabled callback wins; an empty list or
        // one with nothing enabled gives null.
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).enabled) {
                return callbacks.get(i);
            }
        }
        return null;
    }
}

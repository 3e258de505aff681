/*
 * Routes back presses to the last enabled callback in the callback list, and runs a supplied
 * fallback when none is enabled. On API 33 and above it also builds one platform
 * OnBackInvokedCallback from helper objects given this dispatcher. It registers that callback with
 * platformDispatcher when the enabled set turns non-empty and unregisters it when the set turns
 * empty. addCallback links each callback to a lifecycle through a BackHandle and sets
 * updateEnabledCallbacks as the callback's enabled-change hook, so hasEnabledCallbacks and
 * isRegistered follow later toggles.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class BackPressDispatcher {
    // run when no enabled callback handles the back press
    public final Runnable fallbackAction;
    /**
     * Scanned from the end, so a later enabled entry takes precedence over an earlier one.
     */
    public final CallbackList callbacks;
    /**
     * Assigned from outside this class; while it is null, updatePlatformCallback does nothing.
     */
    public OnBackInvokedDispatcher platformDispatcher;
    /**
     * When set, it handles the next press or cancel without a scan; both handlers clear it before
     * dispatching.
     */
    public BackCallback activeCallback;
    /**
     * Stays null below API 33, which also makes platform registration a no-op there.
     */
    public OnBackInvokedCallback platformCallback;
    /**
     * Only a change in this value triggers a register or unregister.
     */
    public boolean hasEnabledCallbacks;
    /**
     * Keeps register and unregister calls paired, so repeated requests in the same direction are
     * ignored.
     */
    public boolean isRegistered;

    public BackPressDispatcher(Runnable onBackPressedFallback) {
        this.fallbackAction = onBackPressedFallback;
        this.callbacks = new CallbackList();
        // API 34 passes four helper objects (codes 0 and 1 of two kinds) to BackCallbackBuilder;
        // API 33 wraps a single adapter with code 2.
        if (Build.VERSION.SDK_INT >= 33) {
            if (Build.VERSION.SDK_INT >= 34) {
                BackCallbackFactory onBackInvoked = new BackCallbackFactory(this, 0);
                BackCallbackFactory onBackStarted = new BackCallbackFactory(this, 1);
                BackCallbackAdapter onBackProgressed = new BackCallbackAdapter(this, 0);
                BackCallbackAdapter onBackCancelled = new BackCallbackAdapter(this, 1);
                this.platformCallback = BackCallbackBuilder.create(onBackInvoked, onBackStarted,
                        onBackProgressed, onBackCancelled);
            } else {
                BackCallbackAdapter uiTask = new BackCallbackAdapter(this, 2);
                this.platformCallback = new CallbackWrapper(uiTask, 1);
            }
        }
    }

    public final void addCallback(DisposeListener2 lifecycleOwner, BackCallback onBackPressedCallback) {
        Checks.checkNotNullParameter(lifecycleOwner, "owner");
        Checks.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
        DisposeListener lifecycle = lifecycleOwner.getLifecycle();
        // A destroyed lifecycle gets nothing: no handle, no recount and no enabled-change hook.
        if (lifecycle.currentState == LifecycleState.DESTROYED) return;
        BackHandle cancelable = new BackHandle(this, lifecycle, onBackPressedCallback);
        onBackPressedCallback.cancellables.add(cancelable);
        // Recounts right after linking and before the hook is set.
        this.updateEnabledCallbacks();
        // The hook points at updateEnabledCallbacks, so later enabled toggles on this callback
        // re-run the registration check.
        onBackPressedCallback.enabledChangedCallback = new MethodReference(
                0,
                this,
                BackPressDispatcher.class,
                "updateEnabledCallbacks",
                "updateEnabledCallbacks()V",
                0, 0, 5
        );
    }

    /**
     * Example: with callbacks [A enabled, B disabled, C enabled] and no active callback, C
     * receives the cancel. If nothing is found, nothing runs.
     */
    public final void cancelActive() {
        BackCallback current = this.activeCallback;
        if (current == null) {
            // last enabled callback wins
            List callbacks = this.callbacks;
            ListIterator iterator = callbacks.listIterator(callbacks.size());
            while (iterator.hasPrevious()) {
                BackCallback candidate = (BackCallback) iterator.previous();
                if (candidate.enabled) {
                    current = candidate;
                    break;
                }
            }
        }
        // Cleared before the handler runs, so a handler that sets a new active callback keeps it.
        this.activeCallback = null;
        if (current != null) {
            current.handleOnBackCancelled();
        }
    }

    /**
     * Example: with [A enabled, B disabled], A handles the press; with no enabled entry,
     * fallbackAction runs instead.
     */
    public final void onBackPressed() {
        BackCallback current = this.activeCallback;
        if (current == null) {
            CallbackList callbacks = this.callbacks;
            ListIterator iterator = callbacks.listIterator(callbacks.size());
            while (iterator.hasPrevious()) {
                BackCallback candidate = (BackCallback) iterator.previous();
                if (candidate.enabled) {
                    current = candidate;
                    break;
                }
            }
        }
        this.activeCallback = null;
        if (current != null) {
            current.handleOnBackPressed();
        } else {
            this.fallbackAction.run();
        }
    }

    /**
     * Needs both platformDispatcher and platformCallback to be non-null. Example: two calls with
     * true register once, and a following false unregisters once.
     */
    public final void updatePlatformCallback(boolean shouldRegister) {
        if (this.platformDispatcher != null) {
            OnBackInvokedCallback cb = this.platformCallback;
            if (cb != null) {
                if (shouldRegister && !this.isRegistered) {
                    // The helper registers at priority 0.
                    PlatformCompatHelpers.registerPlatformCallback(this.platformDispatcher, cb);
                    this.isRegistered = true;
                } else if (!shouldRegister && this.isRegistered) {
                    PlatformCompatHelpers.unregisterPlatformCallback(this.platformDispatcher, cb);
                    this.isRegistered = false;
                }
            }
        }
    }

    /**
     * Stops at the first enabled callback. Example: going from no enabled callbacks to one on API
     * 33 registers the platform callback, while a further enabled callback changes nothing.
     */
    public final void updateEnabledCallbacks() {
        boolean previousEnabled = this.hasEnabledCallbacks;
        CallbackList callbacks = this.callbacks;
        boolean anyEnabled = false;
        // An empty list leaves anyEnabled false.
        if (callbacks == null || !callbacks.isEmpty()) {
            Iterator iterator = callbacks.iterator();
            while (true) {
                if (!iterator.hasNext()) break;
                if (((BackCallback) iterator.next()).enabled) {
                    anyEnabled = true;
                    break;
                }
            }
        }
        this.hasEnabledCallbacks = anyEnabled;
        if (anyEnabled != previousEnabled && Build.VERSION.SDK_INT >= 33) {
            this.updatePlatformCallback(anyEnabled);
        }
    }
}

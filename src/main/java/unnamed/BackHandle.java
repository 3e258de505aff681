/*
 * Keeps a callback in the dispatcher's list only between a lifecycle's start and stop.
 * Construction registers the handle as an observer, and ON_START adds the callback once. ON_STOP
 * takes it out, cancelling a gesture it holds. ON_DESTROY or cancel() also stops observing and
 * drops this handle from the callback's cancellables.
 */
package unnamed;

/**
 * Ties a back callback to a lifecycle (androidx.activity's LifecycleOnBackPressedCancellable): it
 * is in the dispatcher while started, and leaves for good when destroyed or cancelled.
 */
public final class BackHandle implements LifecycleEventObserver {
    public final BackPressDispatcher dispatcher;
    public final DisposeListener lifecycle;
    public final BackCallback callback;
    private boolean added;

    public BackHandle(BackPressDispatcher dispatcher, DisposeListener lifecycle, BackCallback callback) {
        this.dispatcher = dispatcher;
        this.lifecycle = lifecycle;
        this.callback = callback;
        lifecycle.addObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            // The added flag keeps a second ON_START from putting the callback in the list twice.
            if (!this.added) {
                this.added = true;
                this.dispatcher.callbacks.add(this.callback);
                this.dispatcher.updateEnabledCallbacks();
            }
        } else if (event == LifecycleEvent.ON_STOP) {
            remove();
        } else if (event == LifecycleEvent.ON_DESTROY) {
            cancel();
        }
    }

    private void remove() {
        if (this.added) {
            this.added = false;
            this.dispatcher.callbacks.remove(this.callback);
            // A callback that leaves mid-gesture is told the gesture is cancelled, and the active
            // slot is cleared so the dispatcher stops routing the gesture to a callback no longer
            // in its list.
            if (this.dispatcher.activeCallback == this.callback) {
                this.callback.handleOnBackCancelled();
                this.dispatcher.activeCallback = null;
            }
            this.dispatcher.updateEnabledCallbacks();
        }
    }

    public void cancel() {
        this.lifecycle.removeObserver(this);
        this.callback.cancellables.remove(this);
        remove();
    }
}

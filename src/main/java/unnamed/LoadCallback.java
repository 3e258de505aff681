package unnamed;

import androidx.compose.runtime.MutableState;

/** Sets a state true once emoji fonts have loaded; a failure leaves it false. */
public final class LoadCallback {
    public final MutableState<Boolean> state;
    public final Object owner;

    public LoadCallback(MutableState<Boolean> state, Object owner) {
        this.state = state;
        this.owner = owner;
    }

    public void onInitialized() {
        // Only success sets true. The state starts from whatever value the caller created it with.
        state.setValue(true);
    }

    public void onFailed(Throwable throwable) {
        // The throwable is dropped. The state records only whether loading succeeded.
        state.setValue(false);
    }
}

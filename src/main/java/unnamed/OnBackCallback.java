/*
 * A back handler that runs whichever callback its State holds at the moment back is pressed.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class OnBackCallback extends BackPressCallback {
    public final State callbackState;

    public OnBackCallback(State callbackState) {
        super(true);
        this.callbackState = callbackState;
    }

    @Override
    public final void handleBack() {
        ((EpochClock) this.callbackState.getValue()).invoke();
    }
}

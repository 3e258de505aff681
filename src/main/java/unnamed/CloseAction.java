package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The status sheet's last button (kind 1): closes the sheet and opens the end-of-night dialog.
 */
public final class CloseAction implements ComposeFunction0, EpochClock {
    public final int kind;
    public final MutableState sheetState;
    public final MutableState nextState;

    public CloseAction(int kind, MutableState sheetState, MutableState nextState) {
        this.kind = kind;
        this.sheetState = sheetState;
        this.nextState = nextState;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        // Hides the sheet first, then raises the next state. Both states are raw MutableState and
        // take Boolean values.
        sheetState.setValue(Boolean.FALSE);
        nextState.setValue(Boolean.TRUE);
        // A Kotlin function value must return Unit.
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;

/** A tap that opens what the state shows: kind 6, the summon row, opens the call-everyone dialog. */
public final class StateClickLambda implements EpochClock, ComposeFunction0 {
    public final MutableState state;
    public final int kind;

    public StateClickLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        // Only ever sets true. A second tap leaves it true, so closing the dialog needs another
        // writer to set false.
        state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}

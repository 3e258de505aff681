package unnamed;

import androidx.compose.runtime.MutableState;

/** Clicks of the radar list's cards: kind 5, the meeting pin's clear button, opens the clear confirmation. */
public final class ClickHandler implements EpochClock {
    public final MutableState state;
    public final int kind;

    public ClickHandler(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        // Sets true whatever kind is. Repeated clicks leave the state true.
        state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}

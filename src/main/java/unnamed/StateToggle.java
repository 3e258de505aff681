package unnamed;

import androidx.compose.runtime.MutableState;

/** A button's action that flips a boolean state (the radar's map, compass and pin buttons: kinds 21, 22, 23). */
public final class StateToggle implements Action {
    public final MutableState state;
    public final int kind;

    public StateToggle(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Unboxing throws NullPointerException if the state holds null, so the state must start as
        // a Boolean.
        state.setValue(!((Boolean) state.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}

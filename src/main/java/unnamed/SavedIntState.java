package unnamed;

import androidx.compose.runtime.MutableIntState;

/** An int state saved as its current value. */
public final class SavedIntState {
    /**
     * This holds the state itself, so reads see its current value.
     */
    public final MutableIntState state;

    public SavedIntState(MutableIntState state) {
        this.state = state;
    }
}

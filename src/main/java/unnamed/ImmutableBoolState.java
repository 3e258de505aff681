package unnamed;

import androidx.compose.runtime.State;

/** A State that always holds the same boolean. */
public final class ImmutableBoolState implements State<Boolean> {
    private final boolean value;

    public ImmutableBoolState(boolean value) {
        this.value = value;
    }

    @Override
    public Boolean getValue() {
        // This is not snapshot state, so reading it records no dependency and nothing recomposes
        // because of it.
        return value;
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;

/** A tap callback that stores the tapped position (a boxed Offset) in the state. */
public final class PressedStateSetter extends LambdaBase implements Mapper {
    public final MutableState state;
    public final int kind;

    public PressedStateSetter(MutableState state, int kind) {
        super(1);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object offset) {
        // Stores the boxed offset as given; each tap replaces the previous one.
        state.setValue(offset);
        return kotlin.Unit.INSTANCE;
    }
}

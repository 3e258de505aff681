package unnamed;

import androidx.compose.runtime.MutableState;

/** A text field's value change: the new text goes into the field's state. */
public final class StateClearLambda implements Mapper {
    public final MutableState state;
    public final int kind;

    public StateClearLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object text) {
        // Stores the text as given, unchecked, so the field shows exactly what the callback
        // passes.
        state.setValue(text);
        return kotlin.Unit.INSTANCE;
    }
}

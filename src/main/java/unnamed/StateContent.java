package unnamed;

import androidx.compose.runtime.MutableState;

/** An item of the radar list drawn by {@link SlotContent} of the same kind (kind 4: the call-everyone row, which opens its dialog). */
public final class StateContent implements ComposableFunction3 {
    public final SlotContent content;

    public StateContent(MutableState state, int kind) {
        // Built once; every call goes to this same SlotContent.
        this.content = new SlotContent(state, kind);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return content.invoke(scope, composer, changed);
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;

/** A button label of the radar's sheets: the slot body SlotContent(state, kind) (kind 2: the forget / wipe label). */
public final class ContentBlock implements ComposableFunction3 {
    private final SlotContent body;

    public ContentBlock(MutableState state, int kind) {
        // The body is made once, so every invocation draws with the same state and kind.
        this.body = new SlotContent(state, kind);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The call and its result pass through unchanged.
        return body.invoke(scope, composer, changed);
    }
}

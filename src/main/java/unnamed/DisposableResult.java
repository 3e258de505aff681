package unnamed;

/**
 * What a disposable effect hands back; disposing it undoes the effect. Kind 11: a selection
 * controller leaving the composition loses focus, which hides its toolbar. Other kinds: the owner
 * (a Disposable) releases what the effect set up.
 */
public final class DisposableResult implements androidx.compose.runtime.DisposableEffectResult {
    public final Object owner;
    public final int kind;

    public DisposableResult(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        // Focus is cleared before updateToolbar so that the update sees the controller unfocused.
        // Any other kind casts owner to Disposable and throws if it is something else.
        if (this.kind == 11) {
            SelectionController controller = (SelectionController) this.owner;
            controller.hasFocus.setValue(Boolean.FALSE);
            controller.updateToolbar();
            return;
        }
        ((Disposable) this.owner).dispose();
    }
}

package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** The result of an effect that leaves nothing to undo; the kind names the effect. */
public final class NoOpDisposable implements DisposableEffectResult {
    public final int kind;

    public NoOpDisposable(int kind) {
        this.kind = kind;
    }

    /**
     * Left empty because the effect set nothing up that needs releasing.
     */
    @Override
    public void dispose() {
    }
}

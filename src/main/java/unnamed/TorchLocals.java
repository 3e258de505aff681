package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Composition locals of the torch strobe. */
public final class TorchLocals {
    /** True where the torch must stay off (a screen provides it); off by default. */
    public static final ProvidableCompositionLocal<Boolean> suppressed =
            CompositionLocalKt.staticCompositionLocalOf(() -> Boolean.FALSE);

    private TorchLocals() {
    }
}

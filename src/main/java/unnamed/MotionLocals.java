package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The reduce-motion flag the app root provides (system animations off) and screens read. */
public final class MotionLocals {
    /**
     * Reads see false where no provider is set. A static local recomposes the whole provided
     * subtree when its value changes.
     */
    public static final ProvidableCompositionLocal<Boolean> reduceMotion =
            CompositionLocalKt.staticCompositionLocalOf(() -> Boolean.FALSE);

    private MotionLocals() {
    }
}

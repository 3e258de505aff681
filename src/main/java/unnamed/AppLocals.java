package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The app root's composition locals that the overlays read: reduce motion. */
public final class AppLocals {
    /**
     * The same object as MotionLocals.reduceMotion, so a value provided through either name is
     * read through both.
     */
    public static final ProvidableCompositionLocal<Boolean> reduceMotion = MotionLocals.reduceMotion;

    private AppLocals() {
    }
}

package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The accessibility flag the sonar reads: reduce motion (system animations off), as the app root
 * provides it. While it is on the sonar neither animates nor glides its markers.
 */
public final class A11yLocals {
    /**
     * This is the reduce-motion local itself, so true means reduce motion is on, not animations
     * on.
     */
    public static final ProvidableCompositionLocal<Boolean> animationsOn = MotionLocals.reduceMotion;

    private A11yLocals() {
    }
}

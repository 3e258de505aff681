package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Compose UI's composition locals as the app's Java composables read them. */
public final class CompositionLocals {
    /** The screen density and font scale (LocalDensity), as the app's {@link Density}. */
    public static final ProvidableCompositionLocal LOCAL_DENSITY = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> Density.of(scope.getCurrentValue(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity())));

    /**
     * Static holder only. Where LOCAL_DENSITY is not provided, it follows the current
     * LocalDensity.
     */
    private CompositionLocals() {
    }
}

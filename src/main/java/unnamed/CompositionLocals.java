package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Compose UI's composition locals as the app's Java composables read them. */
public final class CompositionLocals {
    /** The screen density and font scale (LocalDensity). */
    public static final ProvidableCompositionLocal LOCAL_DENSITY = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();

    private CompositionLocals() {
    }
}

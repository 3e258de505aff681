package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Shrinker-named holder of LocalHapticFeedback. */
public final class rc {
    public static final CompositionLocal l = CompositionLocalsKt.getLocalHapticFeedback();
}

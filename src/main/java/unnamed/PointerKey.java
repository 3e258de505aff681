package unnamed;

import androidx.compose.foundation.Magnifier_androidKt;

/** The semantics key of a magnifier's position in the root (Compose's MagnifierPositionInRoot). */
public final class PointerKey {
    /**
     * Read once when the class loads; every use shares this key object.
     */
    public static final Object KEY = Magnifier_androidKt.getMagnifierPositionInRoot();

    private PointerKey() {
    }
}

package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

/** Compose's vector defaults: the tint blend mode (SrcIn). */
public final class VectorDefaults {
    /**
     * Compose's blend mode packed as an int, read once when this class loads.
     */
    public static final int DEFAULT = VectorKt.getDefaultTintBlendMode();

    private VectorDefaults() {
    }
}

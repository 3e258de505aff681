package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScopeKt;

/** Default glow colour: the graphics layer's default shadow colour (black). */
public final class GlowDefaults {
    /**
     * This is read once when the class loads, as a packed colour long.
     */
    public static final long defaultColor = GraphicsLayerScopeKt.getDefaultShadowColor();
}

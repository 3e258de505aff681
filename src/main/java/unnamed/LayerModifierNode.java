package unnamed;

import androidx.compose.ui.graphics.Shape;

/** The values a graphicsLayer modifier gives its layer (Compose's SimpleGraphicsLayerModifier). */
public final class LayerModifierNode {
    public float scaleX;
    public float scaleY;
    public float alpha;
    public float shadowElevation;
    public float rotationZ;
    public float cameraDistance;
    public long transformOrigin;
    public Shape shape;
    public boolean clip;
    public long ambientShadowColor;
    /**
     * Plain fields with no change tracking, unlike LayerProperties; defaults are Java's zeros, so
     * scale and alpha start at 0.
     */
    public long spotShadowColor;
}

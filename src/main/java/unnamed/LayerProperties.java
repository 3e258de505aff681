/*
 * Holds the properties a graphics layer block writes, starting from identity defaults: scale 1,
 * alpha 1, camera distance 8, a centred transform origin and a rectangle shape. Each setter that
 * sees a new value records one bit in changedFields, so a reader can apply only the properties
 * that changed. Nothing here clears changedFields, so bits accumulate until a caller resets the
 * field.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;

/**
 * The properties of a graphics layer a layer block sets (Compose's ReusableGraphicsLayerScope):
 * each setter that changes a value marks its bit in changedFields.
 */
public final class LayerProperties {
    public int changedFields;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float shadowElevation;
    /**
     * Opaque black as a packed Compose Color: the ARGB value 0xFF000000 shifted into the high 32
     * bits.
     */
    public long ambientShadowColor = 0xFF000000L << 32;
    public long spotShadowColor = 0xFF000000L << 32;
    public float rotationZ;
    public float cameraDistance = 8f;
    /** TransformOrigin.Center: 0.5 and 0.5 packed. */
    public long transformOrigin = ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL);
    public Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
    public boolean clip;
    public Density layerDensity;

    public void setScaleX(float value) {
        // The setters compare before writing, so setting the current value leaves its bit clear.
        // For example, setScaleX(1f) on a fresh object leaves changedFields at 0, while
        // setScaleX(2f) sets it to 0x1.
        if (this.scaleX != value) { this.changedFields |= 0x1; this.scaleX = value; }
    }

    public void setScaleY(float value) {
        if (this.scaleY != value) { this.changedFields |= 0x2; this.scaleY = value; }
    }

    public void setAlpha(float value) {
        if (this.alpha != value) { this.changedFields |= 0x4; this.alpha = value; }
    }

    public void setShadowElevation(float value) {
        if (this.shadowElevation != value) { this.changedFields |= 0x20; this.shadowElevation = value; }
    }

    public void setAmbientShadowColor(long value) {
        if (this.ambientShadowColor != value) { this.changedFields |= 0x40; this.ambientShadowColor = value; }
    }

    public void setSpotShadowColor(long value) {
        if (this.spotShadowColor != value) { this.changedFields |= 0x80; this.spotShadowColor = value; }
    }

    public void setTransformOrigin(long value) {
        if (this.transformOrigin != value) { this.changedFields |= 0x1000; this.transformOrigin = value; }
    }

    public void setShape(Shape value) {
        // Shape is compared with equals rather than identity, so a distinct but equal shape
        // instance marks nothing.
        if (!this.shape.equals(value)) { this.changedFields |= 0x2000; this.shape = value; }
    }

    public void setClip(boolean value) {
        if (this.clip != value) { this.changedFields |= 0x4000; this.clip = value; }
    }
}

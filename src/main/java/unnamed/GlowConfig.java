/*
 * Mutable glow settings: both scales start at 1, elevation at 8 and color at
 * GlowDefaults.defaultColor, while offset stays 0.
 */
package unnamed;

public final class GlowConfig {
    public long color;
    public float offset;
    public float scaleX;
    public float scaleY;
    public float elevation;

    public GlowConfig() {
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.elevation = 8.0f;
        long defaultColor = GlowDefaults.defaultColor;
        this.color = defaultColor;
    }
}

package unnamed;

/** A stroke draw style as text is drawn with it (Compose's Stroke); the path effect is the dash effect. */
public final class Stroke extends StrokeStyle {
    public final DashEffectHolder pathEffect;

    public Stroke(float width, float miter, int cap, int join, DashEffectHolder pathEffect) {
        // Also stored on this class, typed as DashEffectHolder.
        super(width, miter, cap, join, pathEffect);
        this.pathEffect = pathEffect;
    }
}

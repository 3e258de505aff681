package unnamed;

/** A stroke draw style built with Compose's defaults mask (see {@link StrokeStyle}). */
public final class StrokeSpec extends StrokeStyle {
    public StrokeSpec(float width, float miter, int cap, int join, DashEffectHolder dashEffect, int mask) {
        // mask says which arguments take StrokeStyle's defaults instead of the values passed.
        super(width, miter, cap, join, dashEffect, mask);
    }
}

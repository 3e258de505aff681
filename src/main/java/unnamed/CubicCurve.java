/*
 * Adapts Compose's CubicBezierEasing to the app's EasingCurve. transform hands each fraction to
 * the wrapped easing, and equality and hash follow that easing, so two curves are equal whenever
 * their easings are.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;

/** A cubic Bézier easing through (a, b) and (c, d) (Compose's CubicBezierEasing). */
public final class CubicCurve implements EasingCurve {
    private final CubicBezierEasing easing;

    public CubicCurve(float a, float b, float c, float d) {
        this.easing = new CubicBezierEasing(a, b, c, d);
    }

    @Override
    public float transform(float fraction) {
        return easing.transform(fraction);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CubicCurve && ((CubicCurve) other).easing.equals(easing);
    }

    @Override
    public int hashCode() {
        return easing.hashCode();
    }
}

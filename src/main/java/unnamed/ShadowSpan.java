/*
 * Character style that applies a fixed shadow layer to the text paint on every draw-state update.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowSpan extends CharacterStyle {
    public final int shadowColor;
    public final float dx;
    public final float dy;
    public final float radius;

    public ShadowSpan(float dx, float dy, float radius, int shadowColor) {
        this.shadowColor = shadowColor;
        this.dx = dx;
        this.dy = dy;
        this.radius = radius;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        // setShadowLayer takes the radius first, then the offsets and colour, which differs from
        // the constructor's order of offsets, radius and colour.
        paint.setShadowLayer(this.radius, this.dx, this.dy, this.shadowColor);
    }
}

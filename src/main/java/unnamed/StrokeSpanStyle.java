/*
 * Character span that sets a TextPaint to fill or stroke drawing from a TextDrawStyle each time
 * the text's draw state is updated. For a stroke, it copies width and miter. It maps join codes 0,
 * 1 and 2 to MITER, ROUND and BEVEL, and cap codes 0, 1 and 2 to BUTT, ROUND and SQUARE; any other
 * code falls back to MITER or BUTT. A null dash effect clears any path effect. A null paint, or a
 * style that is neither FillStyle nor StrokeStyle, leaves the paint unchanged.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class StrokeSpanStyle extends CharacterStyle implements UpdateAppearance {
    public final TextDrawStyle style;

    public StrokeSpanStyle(TextDrawStyle drawStyle) {
        this.style = drawStyle;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        if (textPaint != null) {
            if (Checks.isEqual(this.style, FillStyle.INSTANCE)) {
                textPaint.setStyle(Paint.Style.FILL);
                return;
            }
            if (this.style instanceof StrokeStyle) {
                textPaint.setStyle(Paint.Style.STROKE);
                StrokeStyle strokeStyle = (StrokeStyle) this.style;
                textPaint.setStrokeWidth(strokeStyle.width);
                textPaint.setStrokeMiter(strokeStyle.miter);
                textPaint.setStrokeJoin(strokeStyle.join == 0 ? Paint.Join.MITER : strokeStyle.join == 1 ? Paint.Join.ROUND : strokeStyle.join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
                textPaint.setStrokeCap(strokeStyle.cap == 0 ? Paint.Cap.BUTT : strokeStyle.cap == 1 ? Paint.Cap.ROUND : strokeStyle.cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
                DashEffectHolder dashEffect = strokeStyle.dashEffect;
                textPaint.setPathEffect(dashEffect != null ? dashEffect.effect : null);
            }
        }
    }
}

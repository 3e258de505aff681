/*
 * A replacement span that draws nothing and reserves space in laid-out text. getSize marks the
 * span as laid out, captures the paint's font metrics, computes width and height, and writes
 * ascent, descent, leading, top and bottom into the line's metrics. getHeight and getFontMetrics
 * work only after that call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
    public int height;
    public boolean laidOut;
    public Paint.FontMetricsInt fontMetrics;
    public int width;

    public final int getHeight() {
        if (!this.laidOut) {
            Preconditions.stateError("PlaceholderSpan is not laid out yet.");
        }
        return this.height;
    }

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt == null) {
            Checks.throwUninitializedProperty("fontMetrics");
            throw null;
        }
        return fontMetricsInt;
    }

    @Override
    public final void draw(Canvas c, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        this.laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        // Rejects metrics whose descent does not exceed their ascent.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            Preconditions.argumentError("Invalid fontMetrics: line height can not be negative.");
        }
        this.width = (int) ((float) Math.ceil(0.0f));
        this.height = (int) ((float) Math.ceil(0.0f));
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = getFontMetrics().ascent;
            fontMetricsInt.descent = getFontMetrics().descent;
            fontMetricsInt.leading = getFontMetrics().leading;
            // Ascent is moved to at least height above the baseline so the line fits the span;
            // with height 10 and ascent -8, it becomes -10.
            if (fontMetricsInt.ascent > (-getHeight())) {
                fontMetricsInt.ascent = -getHeight();
            }
            // Top and bottom are widened to cover the adjusted ascent and descent.
            fontMetricsInt.top = Math.min(getFontMetrics().top, fontMetricsInt.ascent);
            fontMetricsInt.bottom = Math.max(getFontMetrics().bottom, fontMetricsInt.descent);
        }
        if (!this.laidOut) {
            Preconditions.stateError("PlaceholderSpan is not laid out yet.");
        }
        return this.width;
    }
}

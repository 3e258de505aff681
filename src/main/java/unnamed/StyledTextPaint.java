/*
 * TextPaint that remembers the last blend mode, colour, brush, size, draw style, shadow and
 * decoration it applied. Each setter returns early when given null or a value equal to the stored
 * one, so unchanged styling does not touch the paint. Colour and brush exclude each other:
 * applying a colour clears the brush, size and shader, and applying a shader brush clears the
 * stored colour. Stroke, blend and shader settings go through an AndroidPaintDelegate that is
 * created on first use.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class StyledTextPaint extends TextPaint {
    /**
     * May be null until getPaintDelegate creates it, so the other methods always reach it through
     * that getter.
     */
    public AndroidPaintDelegate paintDelegate;
    public int blendMode;
    public Clock color;
    public Brush2 brush;
    public SizeValue size;
    public State shaderState;
    public DrawStyle drawStyle;
    public Shadow shadow;
    public TextDecoration textDecoration;

    public final AndroidPaintDelegate getPaintDelegate() {
        AndroidPaintDelegate androidPaintDelegate = this.paintDelegate;
        // Builds the delegate around this paint on first use and caches it for later calls.
        return androidPaintDelegate == null ? (this.paintDelegate = new AndroidPaintDelegate(this)) : androidPaintDelegate;
    }

    public final void setBlendMode(int i) {
        // Returns early when the mode is unchanged, so repeated calls never reach the delegate.
        if (i == this.blendMode) {
            return;
        } else {
            this.getPaintDelegate().setBlendMode(i);
            this.blendMode = i;
            return;
        }
    }

    /**
     * A null brush clears all brush state and the shader. A SolidColor becomes a plain colour with
     * the given alpha. Any other Brush becomes a shader. Brush2 values of other types change
     * nothing.
     */
    public final void setBrush(Brush2 brush2, long l, float f) {
        if (brush2 == null) {
            this.shaderState = null;
            this.brush = null;
            this.size = null;
            this.setShader(null);
            return;
        } else if (brush2 instanceof SolidColor) {
            this.setColor2(ColorUtils.withAlpha(((SolidColor)brush2).value, f));
            return;
        } else if (brush2 instanceof Brush) {
            // 9205357640488583168L packs (NaN, NaN): no size given, so the shader is not rebuilt
            if ((!Checks.equal(this.brush, brush2) || (this.size == null || !SizeValue.equalsValue(this.size.value, l))) && l != 9205357640488583168L) {
                this.brush = brush2;
                this.size = new SizeValue(l);
                // derivedStateOf wraps the shader construction, and the shader is read from this
                // state just below.
                this.shaderState = SnapshotStateKt.derivedStateOf(new ShaderStateLambda(brush2, l, 0));
            }
            final AndroidPaintDelegate paintDelegate = this.getPaintDelegate();
            final State shaderState = this.shaderState;
            paintDelegate.setShader(shaderState != null ? (Shader)shaderState.getValue() : null);
            // Clearing the stored colour means a later setColor2 with the previous colour is not
            // skipped as a duplicate.
            this.color = null;
            SizeUtils.setAlpha(this, f);
        }
    }

    // 16L is the unspecified color and leaves the paint unchanged
    public final void setColor2(long j) {
        final Clock color = this.color;
        // Skips the update when the colour matches the cached one.
        if ((color == null || !Clock.equalsValue(color.value, j)) && j != 16L) {
            this.color = new Clock(j);
            this.setColor(Checks.toArgb(j));
            // The brush state and shader are dropped because a set shader would otherwise paint
            // over the solid colour.
            this.shaderState = null;
            this.brush = null;
            this.size = null;
            this.setShader(null);
        }
    }

    public final void setDrawStyle(DrawStyle drawStyle) {
        // Null or an unchanged style is ignored. A style that is neither Fill nor a Stroke is
        // stored but leaves the paint as it is.
        if (drawStyle != null && !Checks.equal(this.drawStyle, drawStyle)) {
            this.drawStyle = drawStyle;
            if (drawStyle.equals(DrawStyleDefaults.Fill)) {
                this.setStyle(Paint.Style.FILL);
            } else {
                if (drawStyle instanceof Stroke) {
                    // Stroke width, cap, join, miter and path effect are all applied together, so
                    // a changed Stroke always replaces every stroke setting.
                    this.getPaintDelegate().setStrokeStyle(1);
                    this.getPaintDelegate().setStrokeCap(((Stroke)drawStyle).cap);
                    ((Paint) this.getPaintDelegate().paint).setStrokeMiter(((Stroke)drawStyle).miter);
                    this.getPaintDelegate().setStrokeWidth(((Stroke)drawStyle).width);
                    this.getPaintDelegate().setStrokeJoin(((Stroke)drawStyle).join);
                    this.getPaintDelegate().setPathEffect(((Stroke)drawStyle).pathEffect);
                }
            }
        }
    }

    public final void setShadow(Shadow shadow) {
        // Shadow.None removes the layer. Any other shadow is applied from its blur radius, offset
        // and colour.
        if (shadow != null && !Checks.equal(this.shadow, shadow)) {
            this.shadow = shadow;
            if (shadow.equals(Shadow.None)) {
                this.clearShadowLayer();
            } else {
                Shadow current = this.shadow;
                float blurRadius = current.blurRadius;
                // a zero radius would remove the shadow layer, so the smallest radius is used instead
                this.setShadowLayer(blurRadius == 0.0f ? Float.MIN_VALUE : blurRadius, Float.intBitsToFloat((int)(current.offset >> 32)), Float.intBitsToFloat((int)(this.shadow.offset & 0xFFFFFFFFL)), Checks.toArgb(this.shadow.color));
            }
        }
    }

    public final void setTextDecoration(TextDecoration textDecoration) {
        if (textDecoration != null && !Checks.equal(this.textDecoration, textDecoration)) {
            this.textDecoration = textDecoration;
            int mask = textDecoration.mask;
            // (mask | bit) == mask holds only when the bit is already set. For example, mask 3
            // turns on underline and strike-through, and mask 2 turns on strike-through only.
            boolean b = (mask | 0x1) == mask;
            this.setUnderlineText(b);

            mask = this.textDecoration.mask;
            b = (mask | 0x2) == mask;
            this.setStrikeThruText(b);
        }
    }

    /**
     * The flags are passed straight through to TextPaint.
     */
    public StyledTextPaint(int flags) {
        super(flags);
    }
}

package unnamed;

/**
 * A stroke draw style: line width, miter limit, cap (0 butt, 1 round, 2 square), join (0 miter, 1
 * round, 2 bevel) and an optional path effect. The six-argument constructor takes Compose's
 * {@code $default} mask: bit 0 width (0, a hairline), bit 1 miter (4), bit 2 cap (butt), bit 3 join
 * (miter), bit 4 path effect (none).
 */
public class StrokeStyle extends DrawStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;
    public final DashEffectHolder dashEffect;

    public StrokeStyle(float width, float miter, int cap, int join, DashEffectHolder dashEffect) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
        this.dashEffect = dashEffect;
    }

    public StrokeStyle(float width, float miter, int cap, int join, DashEffectHolder dashEffect, int mask) {
        // Each set mask bit swaps its argument for the default, so that slot may hold anything.
        // For example, mask 19 (bits 0, 1 and 4) gives width 0, miter 4 and no effect, and keeps
        // cap and join as passed.
        this((mask & 1) != 0 ? 0.0f : width, (mask & 2) != 0 ? 4.0f : miter, (mask & 4) != 0 ? 0 : cap,
                (mask & 8) != 0 ? 0 : join, (mask & 16) != 0 ? null : dashEffect);
    }

    @Override
    public androidx.compose.ui.graphics.drawscope.DrawStyle toComposeStyle() {
        // A missing effect is passed on as null, meaning no path effect. The holder is converted
        // only when present.
        return DrawContextInfoBridge.stroke(this.width, this.miter, this.cap, this.join,
                this.dashEffect != null ? this.dashEffect.toComposeEffect() : null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StrokeStyle)) {
            return false;
        }
        StrokeStyle other = (StrokeStyle) obj;
        // The floats are compared with ==, so a NaN width or miter never equals anything, itself
        // included.
        return this.width == other.width && this.miter == other.miter && this.cap == other.cap
                && this.join == other.join && java.util.Objects.equals(this.dashEffect, other.dashEffect);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields equals compares; an absent effect counts as 0.
        int result = Float.hashCode(this.width);
        result = result * 31 + Float.hashCode(this.miter);
        result = result * 31 + this.cap;
        result = result * 31 + this.join;
        return result * 31 + (this.dashEffect != null ? this.dashEffect.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Stroke(width=" + this.width + ", miter=" + this.miter + ", cap=" + this.cap + ", join="
                + this.join + ", pathEffect=" + this.dashEffect + ')';
    }
}

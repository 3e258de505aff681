package unnamed;

/**
 * Something drawable into a bounded area (Compose's Painter): subclasses draw in onDraw and may
 * take an alpha and a colour filter. Made with a rectangle, it is a shape outline that is exactly
 * that rectangle, and it draws nothing itself.
 */
public class Painter extends SizeUtils {
    /** The outline rectangle, for a painter made as one; else null. */
    public final Rect2 rect;

    public Painter() {
        this.rect = null;
    }

    public Painter(Rect2 rect) {
        this.rect = rect;
    }

    /** Takes the alpha to draw with; a painter that does not apply alpha ignores it. */
    public void applyAlpha(float alpha) {
    }

    /** Takes the colour filter to draw with; a painter that does not filter ignores it. */
    public void applyColorFilter(ColorFilter colorFilter) {
    }

    /** The natural size, packed; unspecified when the painter has none (a rectangle: its size). */
    public long getIntrinsicSize() {
        // A painter made without a rectangle reports no natural size.
        if (this.rect == null) {
            return SizeValue.UNSPECIFIED;
        }
        float width = this.rect.right - this.rect.left;
        float height = this.rect.bottom - this.rect.top;
        // Packs the float bits like a Compose Size, width high and height low. For example, a
        // rectangle from 0,0 to 10,4 gives 10f and 4f.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** Draws into the scope; the base painter has no content. */
    public void onDraw(DrawScope drawScope) {
    }
}

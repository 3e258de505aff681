/*
 * A value type for a text shadow. equals compares colours through Clock.equalsValue and compares
 * offset and blur directly, and hashCode mixes the same three fields with the usual 31 multiplier.
 */
package unnamed;

/** A text shadow as Compose's Shadow: packed colour, packed offset (x high, y low) and blur radius. */
public final class Shadow {
    /** No shadow: black, no offset, no blur. */
    public static final Shadow None = new Shadow(androidx.compose.ui.graphics.ColorKt.Color(0xFF000000), 0L, 0.0f);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Shadow)) {
            return false;
        }
        Shadow that = (Shadow) other;
        return Clock.equalsValue(color, that.color) && offset == that.offset && blurRadius == that.blurRadius;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(color) * 31 + Long.hashCode(offset)) * 31 + Float.hashCode(blurRadius);
    }

    @Override
    public String toString() {
        // The offset holds x's float bits in the upper 32 bits and y's in the lower. For example,
        // 0x3F800000_40000000 prints as (1.0, 2.0).
        return "Shadow(color=" + Clock.describe(color) + ", offset=(" + Float.intBitsToFloat((int) (offset >> 32)) + ", "
                + Float.intBitsToFloat((int) offset) + "), blurRadius=" + blurRadius + ')';
    }
}

package unnamed;

/** A rectangle (left, top, right, bottom in px), as the compass places its labels. */
public final class Bounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Whether the two rectangles share any area (touching edges do not count). */
    public boolean overlaps(Bounds other) {
        // The comparisons are strict, so rectangles that only share an edge do not overlap. For
        // example, a right edge at 10 and a left edge at 10 do not count.
        return left < other.right && other.left < right && top < other.bottom && other.top < bottom;
    }

    /** The top-left corner, packed as an Offset. */
    public long topLeft() {
        // Left goes in the high 32 bits and top in the low 32. The mask stops a negative top's
        // sign bits from overwriting left.
        return ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 0xffffffffL);
    }

    /** The width and height, packed as a Size. */
    public long size() {
        // Width is right minus left: a rectangle from 10 to 30 is 20 wide. The result goes
        // negative if right is less than left.
        return ((long) Float.floatToRawIntBits(right - left) << 32) | (Float.floatToRawIntBits(bottom - top) & 0xffffffffL);
    }

    @Override
    public String toString() {
        return "Bounds(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}

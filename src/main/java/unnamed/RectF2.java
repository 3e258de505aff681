/*
 * Immutable value of four float edges with only equality, hashing and text; edges are stored as
 * given, so nothing stops left exceeding right.
 */
package unnamed;

/**
 * A rectangle of float edges (Compose's Rect): left, top, right and bottom.
 */
public final class RectF2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RectF2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RectF2)) {
            return false;
        }
        RectF2 other = (RectF2) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, so
        // rectangles differing only in a zero's sign are unequal.
        return Float.compare(this.left, other.left) == 0 && Float.compare(this.top, other.top) == 0
                && Float.compare(this.right, other.right) == 0 && Float.compare(this.bottom, other.bottom) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(this.left);
        result = result * 31 + Float.hashCode(this.top);
        result = result * 31 + Float.hashCode(this.right);
        return result * 31 + Float.hashCode(this.bottom);
    }

    @Override
    public String toString() {
        // Uses the same Rect.fromLTRB text as Rect2, so the two types print alike.
        return "Rect.fromLTRB(" + this.left + ", " + this.top + ", " + this.right + ", " + this.bottom + ')';
    }
}

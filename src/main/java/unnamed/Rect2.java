/*
 * Immutable rectangle value whose translate shifts all four edges by an offset packed into a long;
 * equality and hashing work on the edges' float bits, so NaN matches NaN while 0.0 and -0.0
 * differ.
 */
package unnamed;

/**
 * A rectangle of float edges (Compose's Rect) that can be moved by a packed offset.
 */
public final class Rect2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** This rectangle moved by the packed offset (x float bits high, y low). */
    public final Rect2 translate(long offset) {
        // The cast keeps the low 32 bits, so the shift yields x and the mask yields y; moving
        // keeps width and height unchanged.
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        return new Rect2(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rect2)) {
            return false;
        }
        Rect2 other = (Rect2) obj;
        return Float.compare(this.left, other.left) == 0 && Float.compare(this.top, other.top) == 0
                && Float.compare(this.right, other.right) == 0 && Float.compare(this.bottom, other.bottom) == 0;
    }

    @Override
    public int hashCode() {
        // Folds the edges with multiplier 31 in declaration order, matching equals because both
        // use the float bit patterns.
        int result = Float.hashCode(this.left);
        result = result * 31 + Float.hashCode(this.top);
        result = result * 31 + Float.hashCode(this.right);
        return result * 31 + Float.hashCode(this.bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + this.left + ", " + this.top + ", " + this.right + ", " + this.bottom + ')';
    }
}

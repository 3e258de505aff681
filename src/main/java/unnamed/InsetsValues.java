/*
 * Immutable holder for four integer edge values with value semantics. equals compares all four
 * fields, hashCode folds them with multiplier 31, and toString lists them by name.
 */
package unnamed;

public final class InsetsValues {

    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other2) {
        if (this == other2) return true;
        // Uses an instanceof check; because the class is final, no subclass can make equality
        // one-sided.
        if (!(other2 instanceof InsetsValues)) return false;
        InsetsValues that = (InsetsValues) other2;
        return this.left == that.left && this.top == that.top && this.right == that.right && this.bottom == that.bottom;
    }

    @Override
    public final int hashCode() {
        // Folds the fields left to right, so equal instances hash alike; (1, 2, 3, 4) gives 31810,
        // and overflow simply wraps.
        int result = this.left;
        result = result * 31 + this.top;
        result = result * 31 + this.right;
        result = result * 31 + this.bottom;
        return result;
    }

    @Override
    public final String toString() {
        return "InsetsValues(left=" + this.left
                + ", top=" + this.top
                + ", right=" + this.right
                + ", bottom=" + this.bottom + ')';
    }
}

/*
 * Immutable point with float x and y, built with flag value 1. equals and hashCode use the two
 * coordinates, and toString labels the point as ReflectiveQuadTo.
 */
package unnamed;

public final class QuadToPoint extends FlagsBase {
    public QuadToPoint(float x, float y) {
        super(1);
        this.x = x;
        this.y = y;
    }

    public final float x;
    public final float y;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuadToPoint)) return false;

        QuadToPoint that = (QuadToPoint) other;
        // Float.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, which keeps equals
        // in line with Float.hashCode.
        if (Float.compare(x, that.x) != 0) return false;
        return Float.compare(y, that.y) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(x);
        result = 31 * result + Float.hashCode(y);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReflectiveQuadTo(");
        sb.append("x=").append(x).append(", ");
        sb.append("y=").append(y).append(")");
        return sb.toString();
    }
}

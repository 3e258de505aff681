package unnamed;

import java.util.Arrays;

/**
 * A line of the offline venue map: its kind and its points as a flat array of x, y pairs in
 * fractions of the venue box (x east, y north).
 */
public final class LineFeature {
    public final LineKind kind;
    public final float[] points;

    public LineFeature(LineKind kind, float[] points) {
        this.kind = kind;
        // The array is stored as given, so later writes to it change this feature.
        this.points = points;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LineFeature)) return false;
        LineFeature that = (LineFeature) other;
        // Compares the point contents, not array identity, so features with the same coordinates
        // are equal.
        return kind == that.kind && Arrays.equals(points, that.points);
    }

    @Override
    public int hashCode() {
        // Hashes the same contents equals compares.
        return kind.hashCode() * 31 + Arrays.hashCode(points);
    }

    @Override
    public String toString() {
        return "LineFeature(kind=" + kind + ", points=" + Arrays.toString(points) + ")";
    }
}

package unnamed;

/** A position on the group's grid: x is the latitude and y the longitude, both in E7 degrees. */
public final class GridCell {
    public final int x;
    public final int y;

    public GridCell(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GridCell && ((GridCell) other).x == x && ((GridCell) other).y == y;
    }

    @Override
    public int hashCode() {
        // x * 31 + y may overflow and wrap, which still keeps the hash consistent with equals.
        return x * 31 + y;
    }

    @Override
    public String toString() {
        return "GridCell(x=" + x + ", y=" + y + ")";
    }
}

package unnamed;

/**
 * A named landmark of the venue map: its position as fractions of the venue box (x from the west
 * edge, y from the south edge) and, for a place, its radius as a fraction of the box.
 */
public final class Landmark {
    public final LandmarkKind kind;
    public final String label;
    public final float x;
    public final float y;
    public final float radius;

    public Landmark(LandmarkKind kind, String label, float x, float y, float radius) {
        this.kind = kind;
        this.label = label;
        this.x = x;
        this.y = y;
        // Stored as given, unclamped, so a landmark outside the box keeps fractions beyond 0 to 1.
        this.radius = radius;
    }
}

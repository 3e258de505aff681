package unnamed;

/** A circle: its packed centre and radius, as the ring painters stroke it. */
public final class CircleBounds {
    /**
     * The centre's x and y are packed in one long, as Compose's Offset holds them.
     */
    public final long center;
    public final float radius;

    public CircleBounds(long center, float radius) {
        this.center = center;
        this.radius = radius;
    }
}

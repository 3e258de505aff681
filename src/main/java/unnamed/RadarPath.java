package unnamed;

/** A closed outline the compass strokes or fills: a ring or a member's diamond. */
public final class RadarPath extends Path2 {
    /**
     * Passes the platform path straight to Path2; this class adds no fields of its own.
     */
    public RadarPath(android.graphics.Path path) {
        super(path);
    }
}

package unnamed;

/** Makes new, empty path shapes. */
public final class PathShapeFactory {
    private PathShapeFactory() {
    }

    public static PathShape create() {
        // Returns a new shape on each call, so a caller may edit it freely.
        return new PathShape();
    }
}

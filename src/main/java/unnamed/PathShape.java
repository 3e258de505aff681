package unnamed;

/** A path of straight segments the app draws (an outline such as a diamond or an octagon). */
public class PathShape extends Path2 {
    /**
     * Starts with a new, empty android path of its own.
     */
    public PathShape() {
        super(new android.graphics.Path());
    }

    public PathShape(android.graphics.Path path) {
        super(path);
    }
}

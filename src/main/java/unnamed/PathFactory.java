package unnamed;

/**
 * Makes the app's paths.
 */
public final class PathFactory {
    private PathFactory() {
    }

    /** A new, empty path. */
    public static Path2 create() {
        // Each call returns a new path, never a shared one.
        return new Path2(new android.graphics.Path());
    }
}

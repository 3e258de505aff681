package unnamed;

/**
 * The app's path: an android Path built with moveTo/lineTo/close, drawn and clipped through the
 * Compose drawing helpers (DrawContextInfo).
 */
public class Path2 implements EditablePath {
    /**
     * Held, not copied, so edits through this wrapper or the android path change the same path.
     */
    public final android.graphics.Path path;

    public Path2(android.graphics.Path path) {
        this.path = path;
    }

    public final void moveTo(float x, float y) {
        this.path.moveTo(x, y);
    }

    public final void lineTo(float x, float y) {
        this.path.lineTo(x, y);
    }

    public final void close() {
        this.path.close();
    }
}

package unnamed;

import android.graphics.PathMeasure;

/** Compose's AndroidPathMeasure: measures a path and extracts segments of it. */
public final class PathMeasureWrapper {
    public final PathMeasure measure;

    public PathMeasureWrapper(PathMeasure measure) {
        this.measure = measure;
    }

    public void setPath(Path2 path) {
        // Measured as drawn, without forcing open contours closed. A null path is passed on as
        // null.
        measure.setPath(path != null ? path.path : null, false);
    }

    /** Adds the segment between the distances start and stop to destination, starting with a move. */
    public boolean getSegment(float start, float stop, Path2 destination) {
        // The segment starts with a move, so it does not join the destination's last point.
        return measure.getSegment(start, stop, destination.path, true);
    }
}

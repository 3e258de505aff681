package unnamed;

import android.content.Context;

/**
 * More of the app's formatters (distance, how long ago), the flash camera lookup, the alignments of
 * the radar layout, and the traversal key of the drag-and-drop nodes.
 */
public final class FormatUtils {
    /** Top start corner (bias -1, -1). */
    public static final Alignment2D topStart = new Alignment2D(-1.0f, -1.0f);
    /** Start (bias -1). */
    public static final FloatAlignment1D start = new FloatAlignment1D(-1.0f);
    /** Top (bias -1). */
    public static final FloatAlignment1D top = new FloatAlignment1D(-1.0f);
    /** Groups the drag-and-drop nodes in a traversal of the node tree. */
    public static final Object nodeKey = new Object() {
        @Override
        public String toString() {
            // This is only the key's text form. Nodes are grouped by this object's identity, so it
            // must stay a single instance.
            return "DragAndDropTraversableKey";
        }
    };

    private FormatUtils() {
    }

    /** A distance in metres: precise to the centimetre, or coarsened as it grows. */
    public static String formatDistance(double meters, boolean precise) {
        return DistanceFormat.Companion.formatDistance(meters, precise);
    }

    /** How long ago, in words ("just now", "a moment ago", ... "stale"). */
    public static String formatElapsed(long ageMillis) {
        // ageMillis is an age in milliseconds, not a timestamp.
        return DistanceFormat.Companion.formatAge(ageMillis);
    }

    /** The id of the camera with a flash (back-facing preferred), or null when there is none. */
    public static String forContext(Context context) {
        // This returns null when no camera has a flash, so callers must check the result before
        // using it.
        return DistanceFormat.Companion.flashCameraId(context);
    }
}

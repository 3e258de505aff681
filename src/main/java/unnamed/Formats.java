package unnamed;

import androidx.compose.ui.Alignment;

/**
 * The app's display formatters (distance, time span, localized strings with an English fallback),
 * which live in DistanceFormat's companion, and two alignments of the diagnostics rows.
 */
public final class Formats {
    /** Start of a column's children (Alignment.Start). */
    public static final HorizontalAlignment alignStart =
            (size, space, layoutDirection) -> Alignment.Companion.getStart().align(size, space, layoutDirection);
    /** Children of a row centred vertically (Alignment.CenterVertically). */
    public static final VerticalAlignment alignCenterVertically =
            (size, space) -> Alignment.Companion.getCenterVertically().align(size, space);

    private Formats() {
    }

    /** A distance in metres, coarsened as it grows ("45 m", "600 m", "1.2 km"). */
    public static String formatDistance(double meters) {
        return DistanceFormat.Companion.formatDistanceShort(meters);
    }

    /** A time span in days and hours, hours and minutes, or minutes. */
    public static String formatDuration(long millis) {
        // millis is the length of a span, not a point in time.
        return DistanceFormat.Companion.spanText(millis);
    }

    /** The formatted string resource, or null while the app has no context yet. */
    public static String resString(int id, Object... args) {
        // This returns null while there is no context, so callers need their own fallback. The
        // args fill the resource's format placeholders.
        return DistanceFormat.Companion.string(id, args);
    }
}

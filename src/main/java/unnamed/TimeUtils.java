package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

/** Equality of boxed values, a popup's aligned position, and the remaining-time text. */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Where content of the given size starts along one axis of a window: from the start position
     * in left-to-right layouts, mirrored from the window's end otherwise, and kept inside the
     * window when it fits.
     */
    public static int alignedPosition(int start, int contentSize, int windowSize, boolean leftToRight) {
        // Right-to-left mirrors from the window's end: start 10, content 100 and window 400 give
        // 290.
        int position = leftToRight ? start : windowSize - start - contentSize;
        int max = windowSize - contentSize;
        // Content wider than the window is not clamped; its position is returned as computed.
        if (max < 0) {
            return position;
        }
        return Math.max(0, Math.min(position, max));
    }

    /** The time left (e.g. "12m remaining"), in the modifier. */
    public static void TimedContent(long remainingMillis, Modifier modifier, Composer composer, int changed) {
        TimeUtilsBridge.TimedContent(remainingMillis, modifier, composer, changed);
    }
}

package unnamed;

import java.util.List;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Range helpers of kotlin.ranges and a pointer-event test. */
public final class SharedUtils {
    private SharedUtils() {
    }

    /** value.coerceIn(minimum, maximum). */
    public static int clamp(int value, int minimum, int maximum) {
        // Throws IllegalArgumentException when minimum exceeds maximum.
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** start until end (end excluded). */
    public static IntRange rangeUntil(int start, int end) {
        // When start >= end the range is empty.
        return RangesKt.until(start, end);
    }

    /** True when no pointer of the event is pressed. */
    public static boolean isIdle(Object event) {
        List<PointerInputChange> changes = ((PointerEvent) event).getChanges();
        // An event with no changes counts as idle.
        for (int i = 0; i < changes.size(); i++) {
            if (changes.get(i).getPressed()) {
                return false;
            }
        }
        return true;
    }
}

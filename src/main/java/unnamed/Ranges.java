/*
 * Static Java helpers that cap or clamp floats and ints through Kotlin's coerce functions.
 */
package unnamed;

import kotlin.ranges.RangesKt;

/** kotlin.ranges coerceAtMost and coerceIn. */
public final class Ranges {
    private Ranges() {
    }

    public static float atMost(float value, float max) {
        return RangesKt.coerceAtMost(value, max);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /**
     * Kotlin throws IllegalArgumentException if min exceeds max.
     */
    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}

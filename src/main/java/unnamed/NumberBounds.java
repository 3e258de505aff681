package unnamed;

/** A value kept within bounds (Kotlin's coerceIn). */
public final class NumberBounds {
    private NumberBounds() {
    }

    public static int clamp(int value, int min, int max) {
        // If min is greater than max, the result is always min.
        return Math.max(min, Math.min(value, max));
    }
}

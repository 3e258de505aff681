package unnamed;

/** Operations on packed Compose offsets (Offset: float bits; IntOffset: int halves). */
public final class OffsetUtils {
    private OffsetUtils() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    /** Offset's text form, e.g. "Offset(1.0, 2.5)", or "Offset.Unspecified". */
    public static String format(long offset) {
        if (offset == PackedOffset.UNSPECIFIED) {
            return "Offset.Unspecified";
        }
        return "Offset(" + round1(PackedOffset.x(offset)) + ", " + round1(PackedOffset.y(offset)) + ')';
    }

    private static String round1(float value) {
        // Rounds to one decimal, half up: 2.46 gives "2.5", and 1 gives "1.0".
        return String.valueOf(Math.round(value * 10.0) / 10.0);
    }

    /** The sum of two integer offsets (IntOffset.plus): x in the high 32 bits, y in the low 32. */
    public static long toOffset(long first, long second) {
        // Each half adds as an int and wraps on overflow without carrying into the other half.
        int x = (int) (first >> 32) + (int) (second >> 32);
        int y = (int) first + (int) second;
        // y is masked so its sign bits do not spill into x.
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}

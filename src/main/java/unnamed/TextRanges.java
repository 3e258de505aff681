package unnamed;

/** Packed text ranges as Compose's TextRange: start in the high 32 bits, end in the low 32 bits. */
public final class TextRanges {

    private TextRanges() {
    }

    /** The range [start, end). */
    public static long pack(int start, int end) {
        // end is masked so a negative end cannot overwrite the start bits. For example, pack(2, 5)
        // is 0x00000002_00000005.
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static int start(long range) {
        // The arithmetic shift keeps the sign of a negative start.
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    /** Whether the range is empty (a caret). */
    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }
}

package unnamed;

import androidx.compose.ui.text.TextRangeKt;

/** Compose TextRange values as packed longs (start high 32 bits, end low 32). */
public final class TextRangeValue {
    /** TextRange.Zero. */
    public static final long EMPTY = TextRangeKt.TextRange(0, 0);
    /** The stability flag of the TextRange class (stable). */
    public static final int stable = 0;

    private TextRangeValue() {
    }

    /**
     * Packed ranges match exactly when both start and end match, so plain long equality is enough.
     */
    public static boolean same(long a, long b) {
        return a == b;
    }
}

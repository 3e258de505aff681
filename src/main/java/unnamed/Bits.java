package unnamed;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.TextRangeKt;

/** Packing of a text range into a long (start high, end low) and a semantics lookup. */
public final class Bits {
    private Bits() {
    }

    /** TextRange(start, end) as its packed long. */
    public static long pack(int start, int end) {
        // Both methods pack the same way. TextRange rejects negative start or end, and start may
        // be larger than end for a reversed range.
        return TextRangeKt.TextRange(start, end);
    }

    public static long packRange(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }

    /** The value of a semantics property in a configuration, or null when it is not set. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object get(Object configuration, Object key) {
        // The casts fail with ClassCastException on wrong types. A key that is not set gives null
        // instead of throwing.
        return SemanticsConfigurationKt.getOrNull((SemanticsConfiguration) configuration, (SemanticsPropertyKey) key);
    }
}

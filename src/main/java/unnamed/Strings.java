package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text helpers: trim, indexOf (with the compiler's defaults mask) and take. */
public final class Strings {
    private Strings() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /**
     * indexOf(char, startIndex, ignoreCase) with its defaults mask: bit 1 set means from the start,
     * bit 2 set means case-sensitive.
     */
    public static int indexOf(CharSequence text, char c, int startIndex, int defaults) {
        // Bit 2 set replaces startIndex with 0; the search is case-sensitive whatever the mask
        // holds.
        return StringsKt.indexOf(text, c, (defaults & 2) != 0 ? 0 : startIndex, false);
    }

    /** The first count characters (count first). */
    public static String takeFirst(int count, String text) {
        // A count longer than the text gives the whole text; a negative count throws.
        return StringsKt.take(text, count);
    }
}

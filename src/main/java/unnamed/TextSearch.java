package unnamed;

import kotlin.text.StringsKt;

/** Searching text (kotlin.text). */
public final class TextSearch {
    private TextSearch() {
    }

    /** The first index at or after startIndex of any of the characters, or -1. */
    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        // Returns -1 when no character is found. With ignoreCase set, each character matches
        // either case.
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }
}

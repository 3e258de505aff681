package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** kotlin.text string helpers: blank test, split, trim and truncation. */
public final class Enums {
    private Enums() {
    }

    public static boolean isBlank(CharSequence text) {
        // Blank means empty or whitespace only.
        return StringsKt.isBlank(text);
    }

    /**
     * text.split(*delimiters) with the compiler's defaults mask (bits 1-2: not ignoring case, no
     * limit). With no delimiters the whole text is the only part.
     */
    public static List<String> split(CharSequence text, char[] delimiters, int defaults) {
        // Case-sensitive with no limit: "a,,b" split on ',' gives "a", "", "b".
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence strip(CharSequence text) {
        // Trims by Kotlin's isWhitespace, so Unicode spaces go too, unlike String.trim.
        return StringsKt.trim(text);
    }

    public static CharSequence trim(CharSequence text) {
        // Same result as strip.
        return StringsKt.trim(text);
    }

    /** The first maxLength characters of the text (all of it when shorter). */
    public static String truncate(int maxLength, String text) {
        // truncate(3, "abcdef") gives "abc". A negative maxLength makes take throw
        // IllegalArgumentException.
        return StringsKt.take(text, maxLength);
    }
}

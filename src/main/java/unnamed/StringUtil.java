package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text helpers: trim, truncate, last index, and finishing a StringBuilder with a line. */
public final class StringUtil {
    private StringUtil() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** The first maxLength characters of the text (all of it when shorter). */
    public static String trimChar(int maxLength, String text) {
        // take throws IllegalArgumentException for a negative maxLength.
        return StringsKt.take(text, maxLength);
    }

    public static int lastIndex(CharSequence text) {
        // An empty text gives -1.
        return StringsKt.getLastIndex(text);
    }

    /** Appends the line and the end character, and returns the builder's text. */
    public static String appendAndBuild(StringBuilder builder, String line, char end) {
        builder.append(line);
        builder.append(end);
        // Returns the whole builder's text, not just the appended line.
        return builder.toString();
    }
}

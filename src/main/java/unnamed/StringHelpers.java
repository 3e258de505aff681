package unnamed;

/** Kotlin's CharSequence.trim(): the text without leading and trailing whitespace. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static CharSequence trim(CharSequence text) {
        // Whitespace is as Char.isWhitespace defines it; an all-blank text gives an empty result.
        return kotlin.text.StringsKt.trim(text);
    }
}

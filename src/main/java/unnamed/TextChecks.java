package unnamed;

/** Kotlin's text checks for Java callers. */
public final class TextChecks {
    private TextChecks() {
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(CharSequence text) {
        // Null is checked first because kotlin's isBlank takes non-null text.
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }
}

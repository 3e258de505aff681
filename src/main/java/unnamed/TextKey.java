package unnamed;

/** The text a layout is made for (Compose's AnnotatedString, plain text only). */
public final class TextKey {
    public final String text;
    /** The same text. */
    public final String content;

    public TextKey(String text) {
        this.text = text;
        // content is the same reference as text. Equality and hash use text alone.
        this.content = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextKey && ((TextKey) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}

package unnamed;

/** A text handed to a text field by accessibility or autofill (Compose's AnnotatedString, plain text). */
public final class TextInput {
    public final String text;

    public TextInput(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash use the plain text only. The text must be non-null, since both methods
        // call into it.
        return o instanceof TextInput && ((TextInput) o).text.equals(text);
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

package unnamed;

/**
 * A text field's value as Compose's TextFieldValue: the text, the selection (a packed TextRange,
 * see {@link TextRanges}) and the composition range (a packed TextRange, or null).
 */
public final class TextValue {
    /** The text (Compose keeps an AnnotatedString; only its plain text is kept here). */
    public static final class Annotated {
        public final String text;

        public Annotated(String text) {
            this.text = text;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Annotated && ((Annotated) other).text.equals(text);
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

    public final Annotated annotated;
    public final Annotated annotatedString;
    public final long selection;
    public final Long composition;

    public TextValue(String text, long selection, Long composition) {
        this.annotated = new Annotated(text);
        // annotatedString is the same object as annotated.
        this.annotatedString = annotated;
        // The selection is kept within the text.
        int length = text.length();
        // Each end is clamped to 0..length on its own, so a reversed selection stays reversed. For
        // example, 8..2 on a 5-character text becomes 5..2.
        int start = Math.max(0, Math.min(TextRanges.start(selection), length));
        int end = Math.max(0, Math.min(TextRanges.end(selection), length));
        this.selection = TextRanges.pack(start, end);
        // The composition is stored as given and is not clamped to the text.
        this.composition = composition;
    }

    /**
     * The compiler's defaults form: {@code defaults} bit 0 text (""), bit 1 selection (0..0),
     * bit 2 composition (none).
     */
    public TextValue(int defaults, long selection, String text) {
        // This form never takes a composition, so bit 2 needs no test. For example, defaults 1
        // keeps the selection but gives text "", which clamps the selection to 0..0.
        this((defaults & 1) != 0 ? "" : text, (defaults & 2) != 0 ? 0L : selection, null);
    }

    public String getText() {
        return annotated.text;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextValue)) {
            return false;
        }
        TextValue that = (TextValue) other;
        // Composition may be null, hence Objects.equals. hashCode counts a null composition as 0.
        return selection == that.selection && java.util.Objects.equals(composition, that.composition)
                && annotated.equals(that.annotated);
    }

    @Override
    public int hashCode() {
        return (annotated.hashCode() * 31 + Long.hashCode(selection)) * 31
                + (composition == null ? 0 : composition.hashCode());
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + annotated.text + "', selection=TextRange(" + TextRanges.start(selection) + ", "
                + TextRanges.end(selection) + "), composition=" + composition + ')';
    }
}

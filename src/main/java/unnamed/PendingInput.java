package unnamed;

/** The text layout of a text field, once laid out (Compose's TextLayoutResultProxy). */
public final class PendingInput {
    public final TextMeasureResult value;

    public PendingInput(TextMeasureResult value) {
        this.value = value;
    }
}

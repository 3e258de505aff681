package unnamed;

/**
 * A selectable text as a selection step reads it: its measured text ({@link #textStepResult}),
 * whose inputs and word boundaries ({@link #paragraphs}) decide how far a step reaches.
 */
public final class StepContext {
    public final TextMeasureResult textStepResult;
    /** The same measured text, read for its source text and boundaries. */
    public final TextMeasureResult paragraphs;

    public StepContext(TextMeasureResult result) {
        this.textStepResult = result;
        // Both fields hold the same result, so a step sees the same text and boundaries through
        // either.
        this.paragraphs = result;
    }
}

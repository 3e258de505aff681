/*
 * Supplies the left edge of one text line. Each invoke reads the step's current textStepResult and
 * asks its layout for lineLeft at the stored index, so a newer measurement is picked up.
 */
package unnamed;

public final class ItemProvider extends LambdaBase implements EpochClock {
    public final StepContext measureStep;
    public final int lineIndex;

    public ItemProvider(StepContext stepContext, int i) {
        super(0);
        this.measureStep = stepContext;
        this.lineIndex = i;
    }

    @Override
    public final Object invoke() {
        TextMeasureResult result = this.measureStep.textStepResult;
        int lineIndex = this.lineIndex;
        return result.layout.getLineLeft(lineIndex);
    }
}

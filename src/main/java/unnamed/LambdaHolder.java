package unnamed;

/**
 * Holds the given clock; construction fails if it is not a LambdaBase.
 */
public final class LambdaHolder {
    /** The content of the meeting pin card's clear button: the "Clear pin" label. */
    public static final ComposableFunction3 DEFAULT = PinClearLabel.INSTANCE;

    public final LambdaBase function;

    public LambdaHolder(EpochClock epochClock) {
        this.function = (LambdaBase) epochClock;
    }
}

package unnamed;

/**
 * Holds the given clock; construction fails if it is not a LambdaBase.
 */
public final class LambdaHolder {
    public final LambdaBase function;

    public LambdaHolder(EpochClock epochClock) {
        this.function = (LambdaBase) epochClock;
    }
}

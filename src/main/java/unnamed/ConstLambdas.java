package unnamed;

/**
 * Callbacks that do nothing but take their gesture: kind 17 is the long press of the status sheet's
 * rows, consumed so that only a tap acts.
 */
public final class ConstLambdas implements ComposeFunction0, EpochClock {
    public final int kind;

    public ConstLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Returns Unit whatever the kind, so the gesture is taken and nothing else happens.
        return kotlin.Unit.INSTANCE;
    }
}

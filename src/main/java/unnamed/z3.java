package unnamed;

/**
 * The shrinker's name for the selection handle's icon-visible lambda (kinds 0 and 1, one per
 * handle layout): the icon shows while the handle's position is specified.
 */
public final class z3 extends LambdaBase implements EpochClock {
    public final SelectionHandleState state;
    public final int kind;

    public z3(SelectionHandleState state, int kind) {
        super(0);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // 9205357640488583168L packs (NaN, NaN): Offset.Unspecified.
        return state.provide() != 9205357640488583168L;
    }
}

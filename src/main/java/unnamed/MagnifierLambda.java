package unnamed;

/**
 * The magnifier node's blocks: kind 0 its anchor's position in the root (for a derived state),
 * 1 the shown position (its semantics value), 2 the update run under read observation.
 */
public final class MagnifierLambda extends LambdaBase implements EpochClock {
    public final MagnifierNode node;
    public final int kind;

    public MagnifierLambda(MagnifierNode node, int kind) {
        super(0);
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                InputEvent coordinates = (InputEvent) node.inputState.getValue();
                // Without coordinates the position is unspecified (both halves NaN), not zero.
                return new PackedOffset(coordinates != null ? coordinates.localToRoot(0L) : 0x7fc00000_7fc00000L);
            }
            case 1:
                return new PackedOffset(node.currentOffset);
            default:
                // Runs under read observation, so any change to a state read in updateCenter runs
                // it again.
                node.updateCenter();
                return UnitValue.INSTANCE;
        }
    }
}

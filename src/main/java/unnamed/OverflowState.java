package unnamed;

/** How a flow layout treats items that do not fit (Compose's FlowLayoutOverflowState). */
public class OverflowState {
    public final OverflowKind type;

    public OverflowState(OverflowKind type) {
        // Fixed at construction; Overflow's equality rests on this alone.
        this.type = type;
    }
}

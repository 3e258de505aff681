package unnamed;

/** A buffered stage over an upstream flow, source (kotlinx's ChannelFlowOperator). */
public abstract class OperatorFlow extends BufferedFlow {
    public final FlowSource source;

    protected OperatorFlow(FlowSource source, ContextRef context, int capacity, OverflowStrategy overflow) {
        super(context, capacity, overflow);
        // The upstream is stored unchanged; the buffer settings go to the base.
        this.source = source;
    }
}

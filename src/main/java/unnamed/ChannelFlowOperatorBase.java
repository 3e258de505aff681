package unnamed;

/** A channel flow over an upstream flow (kotlinx's ChannelFlowOperator). */
public abstract class ChannelFlowOperatorBase extends ChannelFlowBase {
    public final FlowSource upstream;

    /**
     * The upstream is final and is kept whatever settings a subclass's create passes.
     */
    protected ChannelFlowOperatorBase(FlowSource upstream, CoroutineCtx context, int capacity, OverflowPolicy overflow) {
        super(context, capacity, overflow);
        this.upstream = upstream;
    }
}

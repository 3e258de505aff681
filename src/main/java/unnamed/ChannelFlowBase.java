package unnamed;

/**
 * A flow that runs through a channel (kotlinx's ChannelFlow): its context, capacity and overflow
 * policy; create makes the same flow with others, collectTo collects it into a collector.
 */
public abstract class ChannelFlowBase {
    public final CoroutineCtx context;
    public final int capacity;
    public final OverflowPolicy overflow;

    /**
     * All three fields are final. Other settings come only through create, which builds a new
     * flow.
     */
    protected ChannelFlowBase(CoroutineCtx context, int capacity, OverflowPolicy overflow) {
        this.context = context;
        this.capacity = capacity;
        this.overflow = overflow;
    }

    /**
     * Returns a flow with the given settings and leaves the receiver unchanged.
     */
    public abstract ChannelFlowBase create(CoroutineCtx context, int capacity, OverflowPolicy overflow);

    public abstract Object collectTo(Emitter collector, ContinuationRef continuation);
}

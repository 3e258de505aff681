package unnamed;

/**
 * A flow stage that may run through a buffer (kotlinx's ChannelFlow): its context, capacity and
 * overflow policy; createChild makes the same stage with others, runChild collects it directly.
 */
public abstract class BufferedFlow {
    public final ContextRef context;
    public final int capacity;
    public final OverflowStrategy overflow;

    protected BufferedFlow(ContextRef context, int capacity, OverflowStrategy overflow) {
        this.context = context;
        this.capacity = capacity;
        this.overflow = overflow;
    }

    /** The upstream flow without this stage's buffer, if it has one (dropChannelOperators). */
    public FlowSource getParentScope() {
        // Null by default: there is no buffer-free upstream to hand back.
        return null;
    }

    /**
     * This builds the same stage with a different context, capacity or overflow policy; this stage
     * is left unchanged.
     */
    public abstract BufferedFlow createChild(ContextRef context, int capacity, OverflowStrategy overflow);

    public abstract Object runChild(ValueCollector collector, ContinuationRef continuation);
}

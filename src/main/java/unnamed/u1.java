package unnamed;

/** Builds a draw cache: runs the node's build block on the cache scope. */
public final class u1 extends LambdaBase implements EpochClock {
    public final int kind;
    public final CacheDrawNode node;
    public final DrawScope2 cache;

    public u1(int kind, CacheDrawNode node, DrawScope2 cache) {
        super(0);
        this.kind = kind;
        this.node = node;
        this.cache = cache;
    }

    @Override
    public Object invoke() {
        // The build block runs on every call, and the result is always Unit.
        node.onBuildDraw.invoke(cache);
        return kotlin.Unit.INSTANCE;
    }
}

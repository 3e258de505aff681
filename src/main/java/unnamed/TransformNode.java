package unnamed;

/** No alignment lines (the empty map). */
public final class TransformNode {
    /**
     * One shared empty map, used for every node without alignment lines.
     */
    public static final java.util.Map Companion = EmptyMap.INSTANCE;

    private TransformNode() {
    }
}

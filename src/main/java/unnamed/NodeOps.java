package unnamed;

/** The layout-node factory and setters of Compose's emit pattern (ComposeUiNode.Companion), as MemberRowContent names them. */
public final class NodeOps {
    /**
     * These are aliases of the ComposeNodeFactories instances; each name refers to the very same
     * object.
     */
    public static final NodeFactory constructor = ComposeNodeFactories.CONSTRUCTOR;
    public static final NodeUpdater setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
    /**
     * setLocalMap is the composition-locals setter under a different name.
     */
    public static final NodeUpdater setLocalMap = ComposeNodeFactories.SET_COMPOSITION_LOCALS;
    public static final NodeUpdater setCompositeKeyHash = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
    public static final NodeUpdater setModifier = ComposeNodeFactories.SET_MODIFIER;

    private NodeOps() {
    }
}

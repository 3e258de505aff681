package unnamed;

/** The layout-node factory and setters of Compose's emit pattern (ComposeUiNode.Companion), as RadarScreenContent names them. */
public final class ComposeUiNodeOps {
    /**
     * The same instances as ComposeNodeFactories, typed as RadarScreenContent expects, so
     * behaviour and equality are shared.
     */
    public static final NodeFactory constructor = ComposeNodeFactories.CONSTRUCTOR;
    public static final KeyHashSetter setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
    public static final KeyHashSetter setCompositionLocals = ComposeNodeFactories.SET_COMPOSITION_LOCALS;
    public static final KeyHashSetter setCompositeKeyHash = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
    public static final KeyHashSetter setModifier = ComposeNodeFactories.SET_MODIFIER;

    private ComposeUiNodeOps() {
    }
}

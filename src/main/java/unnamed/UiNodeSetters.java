package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The layout-node operations of Compose's node emission (ComposeUiNode.Companion) as the
 * diagnostics and radar composables read them; the same operations as {@link ComposeNodeFactories}.
 */
public final class UiNodeSetters {
    /**
     * constructor below is this same object cast to Function0. The cast is checked when the class
     * loads, so CONSTRUCTOR must implement Function0.
     */
    public static final ComposeNodeFactories.Factory factory = ComposeNodeFactories.CONSTRUCTOR;
    /** The node constructor as a Kotlin ReusableComposeNode factory (it creates UI layout nodes). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Function0<UiNode> constructor = (Function0) ComposeNodeFactories.CONSTRUCTOR;
    public static final ComposeNodeFactories.Setter setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
    public static final ComposeNodeFactories.Setter setLocals = ComposeNodeFactories.SET_COMPOSITION_LOCALS;
    /**
     * The same setter as setLocals under a second name; both apply the composition locals.
     */
    public static final ComposeNodeFactories.Setter setLocalMap = ComposeNodeFactories.SET_COMPOSITION_LOCALS;
    public static final ComposeNodeFactories.Setter setCompositeKeyHash = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
    public static final ComposeNodeFactories.Setter setModifier = ComposeNodeFactories.SET_MODIFIER;

    private UiNodeSetters() {
    }
}

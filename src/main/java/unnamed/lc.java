package unnamed;

/**
 * The shrinker's holder of ComposeUiNode.Companion's factory and setters: b the node constructor,
 * d the modifier, e the composition locals, f the measure policy, g the composite key hash.
 */
public final class lc {
    public static final qc b = ComposeNodeFactories.CONSTRUCTOR::invoke;
    public static final Q1 d = new SetterOf(ComposeNodeFactories.SET_MODIFIER);
    public static final Q1 e = new SetterOf(ComposeNodeFactories.SET_COMPOSITION_LOCALS);
    public static final Q1 f = new SetterOf(ComposeNodeFactories.SET_MEASURE_POLICY);
    public static final Q1 g = new SetterOf(ComposeNodeFactories.SET_COMPOSITE_KEY_HASH);

    private lc() {
    }

    /** One of ComposeNodeFactories' setters under the shrinker's type. */
    private static final class SetterOf implements Q1 {
        private final ComposeUpdater setter;

        SetterOf(ComposeUpdater setter) {
            this.setter = setter;
        }

        @Override
        public kotlin.Unit invoke(Object node, Object value) {
            return setter.invoke(node, value);
        }

        @Override
        public int compare(Object a, Object b) {
            return setter.compare(a, b);
        }
    }
}

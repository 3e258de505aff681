/*
 * Supplies the node factory and node setters that the app's composables pass to Compose's emit
 * pattern, all backed by ComposeUiNode.Companion. Two classes do the work. Factory builds either a
 * layout node or a wrapped PathMeasure. Setter either writes one property of a layout node or
 * orders semantics nodes by traversal index. Each behaviour is picked by an int kind fixed at
 * construction. Five shared instances are made once in static fields, and every other field is an
 * alias for one of them, so all names of one operation refer to the same object.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import kotlin.Unit;

/**
 * The layout-node operations of Compose's node emission (ComposeUiNode.Companion): the node
 * constructor and the setters of measure policy, composition locals, composite key hash and
 * modifier, under every name the app's composables read them by.
 */
public final class ComposeNodeFactories {
    /**
     * These are made once at class load, and the alias fields below copy these references, so for
     * example nodeFactory == CONSTRUCTOR holds.
     */
    public static final Factory CONSTRUCTOR = new Factory(Factory.NODE);
    public static final Setter SET_MEASURE_POLICY = new Setter(Setter.MEASURE_POLICY);
    public static final Setter SET_COMPOSITION_LOCALS = new Setter(Setter.LOCALS);
    public static final Setter SET_COMPOSITE_KEY_HASH = new Setter(Setter.KEY_HASH);
    public static final Setter SET_MODIFIER = new Setter(Setter.MODIFIER);

    public static final Factory constructor = CONSTRUCTOR;
    public static final Factory CreateNode = CONSTRUCTOR;
    public static final Factory nodeConstructor = CONSTRUCTOR;
    public static final Factory nodeFactory = CONSTRUCTOR;

    public static final Setter setMeasurePolicy = SET_MEASURE_POLICY;
    public static final Setter SetMeasurePolicy = SET_MEASURE_POLICY;
    public static final Setter policySetter = SET_MEASURE_POLICY;
    /**
     * SET_ALIGNMENT is the same measure-policy setter, not a separate alignment operation.
     */
    public static final Setter SET_ALIGNMENT = SET_MEASURE_POLICY;

    public static final Setter setCompositionLocals = SET_COMPOSITION_LOCALS;
    public static final Setter setCompositionLocalMap = SET_COMPOSITION_LOCALS;
    public static final Setter setLocalMap = SET_COMPOSITION_LOCALS;
    public static final Setter setLocals = SET_COMPOSITION_LOCALS;
    public static final Setter SetLocalMap = SET_COMPOSITION_LOCALS;
    public static final Setter localsSetter = SET_COMPOSITION_LOCALS;
    public static final Setter SET_LOCAL_MAP = SET_COMPOSITION_LOCALS;

    public static final Setter setCompositeKeyHash = SET_COMPOSITE_KEY_HASH;
    public static final Setter setKeyHash = SET_COMPOSITE_KEY_HASH;
    public static final Setter setCompositeKey = SET_COMPOSITE_KEY_HASH;
    public static final Setter SetCompositeKey = SET_COMPOSITE_KEY_HASH;
    public static final Setter keySetter = SET_COMPOSITE_KEY_HASH;
    /**
     * SET_BLOCK is the composite-key-hash setter as well, despite its name.
     */
    public static final Setter SET_BLOCK = SET_COMPOSITE_KEY_HASH;

    public static final Setter setModifier = SET_MODIFIER;
    public static final Setter SetModifier = SET_MODIFIER;
    public static final Setter modifierSetter = SET_MODIFIER;

    private ComposeNodeFactories() {
    }

    /** A factory, chosen by kind: a new layout node (ComposeUiNode.Constructor) or a path measure. */
    public static final class Factory implements ComposeNodeFactory, NodeFactory {
        /**
         * These are the kind values; any kind other than PATH_MEASURE builds a layout node.
         */
        public static final int NODE = 0;
        public static final int PATH_MEASURE = 1;

        public final int kind;

        public Factory(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            // Each call returns a fresh object and nothing is cached here.
            if (kind == PATH_MEASURE) {
                return new PathMeasureWrapper(new android.graphics.PathMeasure());
            }
            return ComposeUiNode.Companion.getConstructor().invoke();
        }

        @Override
        public boolean equals(Object other) {
            // Equality and hash depend only on kind, so two Factory objects of the same kind
            // compare equal and hash alike; the hash is the kind itself, for example 0 for NODE.
            return other instanceof Factory && ((Factory) other).kind == kind;
        }

        @Override
        public int hashCode() {
            return kind;
        }
    }

    /**
     * A two-argument node operation, chosen by kind: a setter of a layout node's property
     * (invoke(node, value)), or the traversal-index order of semantics nodes (compare).
     */
    public static final class Setter implements KeyHashSetter, NodeSetter, NodeUpdater {
        /**
         * Kinds 1 to 4 are property setters used by invoke. TRAVERSAL_ORDER is used only through
         * compare, and invoke throws for it.
         */
        public static final int MEASURE_POLICY = 1;
        public static final int LOCALS = 2;
        public static final int KEY_HASH = 3;
        public static final int MODIFIER = 4;
        public static final int TRAVERSAL_ORDER = 5;

        public final int kind;

        public Setter(int kind) {
            this.kind = kind;
        }

        /** Sets this operation's property of the node to value. */
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Unit invoke(Object node, Object value) {
            ComposeUiNode.Companion ops = ComposeUiNode.Companion;
            switch (kind) {
                case MEASURE_POLICY:
                    // The value arrives in the app's holder type and is unwrapped to Compose's
                    // MeasurePolicy before it is set.
                    ops.getSetMeasurePolicy().invoke((ComposeUiNode) node, MeasurePolicyHolder.unwrap(value));
                    break;
                case LOCALS:
                    ops.getSetResolvedCompositionLocals().invoke((ComposeUiNode) node, (CompositionLocalMap) value);
                    break;
                case KEY_HASH:
                    // Each cast fails with ClassCastException if node is not a ComposeUiNode or
                    // the value is of another type than the property expects.
                    ops.getSetCompositeKeyHash().invoke((ComposeUiNode) node, (Integer) value);
                    break;
                case MODIFIER:
                    // The modifier is unwrapped by LayoutModifier before the node sees it, the
                    // reverse of how ComposeHelpers.materialize wraps results with
                    // LayoutModifier.of.
                    ops.getSetModifier().invoke((ComposeUiNode) node, LayoutModifier.unwrap((androidx.compose.ui.Modifier) value));
                    break;
                default:
                    // This is reached for TRAVERSAL_ORDER and any unknown kind, so using the
                    // comparator instance as a setter fails loudly instead of doing nothing.
                    throw new IllegalStateException("node operation " + kind + " is not a setter");
            }
            // Returning Unit lets the object satisfy the Function2 contract that the node-update
            // calls expect.
            return Unit.INSTANCE;
        }

        /** Orders two semantics nodes by traversal index (0 when unset). */
        @Override
        public int compare(Object first, Object second) {
            // Float.compare gives a total order. For example, indices -1.0 and 2.0 give a negative
            // result, so the first node comes earlier. Two nodes without an index compare as 0 and
            // keep their relative order in a stable sort.
            return Float.compare(traversalIndex(first), traversalIndex(second));
        }

        private static float traversalIndex(Object node) {
            // Anything that is not a SemanticsNode counts as 0. So does a node whose unmerged
            // config has no TraversalIndex, the same as an explicit index of 0.
            if (node instanceof SemanticsNode) {
                return ((SemanticsNode) node).getUnmergedConfig$ui_release()
                        .getOrElse(SemanticsProperties.INSTANCE.getTraversalIndex(), () -> 0.0f);
            }
            return 0.0f;
        }

        @Override
        public boolean equals(Object other) {
            // Like Factory, equality and hash rest on kind alone.
            return other instanceof Setter && ((Setter) other).kind == kind;
        }

        @Override
        public int hashCode() {
            return kind;
        }
    }
}

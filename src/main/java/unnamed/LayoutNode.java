package unnamed;

/** A node of the layout tree: its parent, its semantics id and the kinds of modifier nodes it holds. */
public class LayoutNode {
    public LayoutNode parent;
    public int semanticsId;
    /**
     * Bits of the modifier-node kinds the node holds.
     */
    public final KindSet modifierFlags = new KindSet();
    /** The density the node is laid out with. */
    public ScreenDensity density;
    /** The layout direction and the measured size (layoutDelegate.measureDelegate) of the node. */
    public LayoutDirectionKind layoutDirection = LayoutDirectionKind.Ltr;
    public final Delegate layoutDelegate = new Delegate();

    /** The layout node a modifier node is attached to, as seen from the node: its density and layout direction. */
    public static LayoutNode of(androidx.compose.ui.node.DelegatableNode node) {
        // Each call builds a fresh node that holds only density and direction. Parent, semantics
        // id, flags and size stay at their defaults.
        LayoutNode layoutNode = new LayoutNode();
        layoutNode.density = ScreenDensity.of(androidx.compose.ui.node.DelegatableNodeKt.requireDensity(node));
        layoutNode.layoutDirection = LayoutDirectionKind.of(androidx.compose.ui.node.DelegatableNodeKt.requireLayoutDirection(node));
        return layoutNode;
    }

    public static final class Delegate {
        public final Measure measureDelegate = new Measure();
    }

    public static final class Measure {
        public int width;
        public int height;
    }

    public LayoutNode getParent() {
        return this.parent;
    }

    public static final class KindSet {
        public int bits;

        public boolean containsFlag(int kind) {
            // True when any bit of kind is set, so a mask of several kinds matches if one is
            // present. Kind 0 never matches.
            return (this.bits & kind) != 0;
        }
    }
}

package unnamed;

/** A node found by traversing nodes of the same traverse key (Compose's TraversableNode). */
public interface FocusAncestor extends androidx.compose.ui.node.TraversableNode {
    /** Nodes of one class find each other. */
    @Override
    default Object getTraverseKey() {
        // The key is the runtime class, so each subclass forms its own group.
        return getClass();
    }
}

package unnamed;

/** A node found by traversing nodes of its key (Compose's TraversableNode): the key is getNodeKey. */
public interface KeyedNode extends androidx.compose.ui.node.TraversableNode {
    Object getNodeKey();

    @Override
    default Object getTraverseKey() {
        // Nodes whose getNodeKey values are equal are found by the same traversal.
        return getNodeKey();
    }
}

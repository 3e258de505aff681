package unnamed;

/** A scrollable node and the state that keeps its focused child in view. */
public class ScrollableNode {
    public final ContentInViewState contentInView;

    public ScrollableNode(ContentInViewState contentInView) {
        // Set once; the same state is used for the whole life of the node.
        this.contentInView = contentInView;
    }
}

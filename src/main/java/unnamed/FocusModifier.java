package unnamed;

/**
 * A node of the focus / hover tree: its parent and index among the parent's children (for
 * ordering), and the pointer events it receives.
 */
public interface FocusModifier {
    /** The parent node, or null at the root. */
    FocusModifier parent();

    /** The index among the parent's children. */
    int indexInParent();

    /** The number of nodes above this one (0 at the root). */
    default int depth() {
        int depth = 0;
        // The parent chain must end in null, or this loop never ends. A root gives 0 and its
        // grandchild gives 2.
        for (FocusModifier node = parent(); node != null; node = node.parent()) {
            depth++;
        }
        return depth;
    }

    /** A pointer event in the given pass; bounds is the packed size of the node. */
    void onPointerEvent(PointerEvent pointerEvent, Pass pass, long bounds);

    /** The pointer input was cancelled. */
    void onCancelPointerInput();
}

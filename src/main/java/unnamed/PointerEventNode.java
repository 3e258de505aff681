package unnamed;

/**
 * A modifier node that draws and observes reads (Compose's DrawModifierNode /
 * ObserverModifierNode): each callback does nothing unless the node overrides it.
 */
public interface PointerEventNode {
    /** Draws the node's content. */
    default void draw(DrawScope scope) {
    }

    /** Draws the node's content; by default only the content of the layout. */
    default void onDrawContent(ContentDrawer scope) {
        // Draws the layout's own content; an override that skips drawContent hides it.
        scope.drawContent();
    }

    /** A value the node read while observing changed. */
    default void onObservedReadsChanged() {
    }

    /** Reads the values the node observes. */
    default void observeReads() {
    }

    /** Adds the node's semantics/pointer properties to the scope. */
    default void onPointerInput(PointerScope scope) {
    }
}

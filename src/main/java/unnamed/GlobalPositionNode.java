package unnamed;

/**
 * A modifier node told when its layout is measured or placed (Compose's LayoutAwareModifierNode /
 * GlobalPositionAwareModifierNode).
 */
public interface GlobalPositionNode {
    /** The node's layout was measured again. */
    default void onMeasureResultChanged() {
    }

    /** The node's layout was placed at new global coordinates. */
    default void setInputEvent(InputEvent coordinates) {
    }
}

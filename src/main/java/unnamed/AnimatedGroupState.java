package unnamed;

/**
 * A vector image's drawing state (Compose's VectorComponent): its root group, whether it must be
 * redrawn, the callback asking for a redraw, and the root's scale (startX, startY).
 */
public final class AnimatedGroupState {
    public final VectorGroup group;
    /**
     * Starts true so the first frame draws.
     */
    public boolean invalidated = true;
    /** Called when the image changed (Compose's invalidateCallback). */
    public Object animationDuration = (Action) () -> UnitValue.INSTANCE;
    public float startX = 1.0f;
    public float startY = 1.0f;

    public AnimatedGroupState(VectorGroup group) {
        this.group = group;
        // Points the group's change callback at this state, so changes inside the group reach it.
        group.onInvalidate = new DrawLambda(this, 0);
    }
}

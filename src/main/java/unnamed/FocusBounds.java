package unnamed;

/** How far (dp) a node's touch bounds reach beyond its sides (Compose's DpTouchBoundsExpansion). */
public final class FocusBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    /**
     * Each side is in dp, and zero means no expansion on that side.
     */
    public FocusBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}

package unnamed;

/** Receives window-insets animation events (AndroidX core's WindowInsetsAnimationCompat.Callback). */
public abstract class InsetsHost {
    /** DISPATCH_MODE_STOP (0) or DISPATCH_MODE_CONTINUE_ON_SUBTREE (1). */
    public final int dispatchMode;

    /**
     * Mode 0 stops dispatch at this view, and mode 1 continues it to the view's children.
     */
    protected InsetsHost(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void dispatchPrepare() {
    }

    /** The bounds (lower and upper InsetsHolder) of a starting animation; by default the same bounds. */
    public ReferenceHolder dispatchStart(ReferenceHolder bounds) {
        // Returning the bounds unchanged runs the animation with them; a subclass can return other
        // bounds to change them.
        return bounds;
    }

    public abstract InsetsCompat dispatchProgress(InsetsCompat insets);

    public void dispatchEnd(InsetsAnimationState animation) {
    }
}

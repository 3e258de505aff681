package unnamed;

/** An animation's state (Compose's AnimationState): the real state it stands for. */
public final class P4 {
    public final androidx.compose.animation.core.AnimationState state;

    public P4(androidx.compose.animation.core.AnimationState state) {
        this.state = state;
    }

    /**
     * Delegates to the wrapped state, so logs show the animation's own text.
     */
    @Override
    public String toString() {
        return state.toString();
    }
}

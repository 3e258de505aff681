/*
 * Bundles the state an animation ended in with the reason it ended, as an immutable pair whose
 * toString lists both.
 */
package unnamed;

public final class AnimationResult {
    public final P4 endState;
    public final K4 endReason;

    public AnimationResult(P4 animationState, K4 animationEndReason) {
        this.endState = animationState;
        this.endReason = animationEndReason;
    }

    @Override
    public final String toString() {
        return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ')';
    }
}

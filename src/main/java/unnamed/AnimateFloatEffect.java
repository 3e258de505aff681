/*
 * Copies new start and end floats into an AnimateState's transition animation. The check keeps a
 * recomposition with the same pair from resetting a running animation.
 */
package unnamed;

import kotlin.Unit;

/** Brings the animation's values and spec up to date after a composition (kind 1). */
public final class AnimateFloatEffect implements Action {
    public final Float initial;
    public final AnimateState state;
    public final Float target;
    public final InfiniteRepeatable animation;
    public final int kind;

    public AnimateFloatEffect(Float initial, AnimateState state, Float target, InfiniteRepeatable animation, int kind) {
        this.initial = initial;
        this.state = state;
        this.target = target;
        this.animation = animation;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Boxed Float.equals compares bits, so -0.0f against 0.0f counts as a change, while NaN
        // against NaN does not.
        if (!initial.equals(state.valueState.getInitialValue$animation_core())
                || !target.equals(state.valueState.getTargetValue$animation_core())) {
            state.valueState.updateValues$animation_core(initial, target, animation.spec);
        }
        return Unit.INSTANCE;
    }
}

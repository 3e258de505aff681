package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** Adds the animation to the transition while it is composed (kind 18), and removes it after. */
public final class InfiniteTransitionDispose implements Mapper {
    public final int kind;
    public final InfiniteTransitionHolder holder;
    public final AnimateState state;

    public InfiniteTransitionDispose(int kind, InfiniteTransitionHolder holder, AnimateState state) {
        this.kind = kind;
        this.holder = holder;
        this.state = state;
    }

    @Override
    public Object invoke(Object effectScope) {
        // Added when the effect enters composition; the returned result removes the same state on
        // dispose, so every add is paired with one remove.
        holder.transition.addAnimation$animation_core(state.valueState);
        return (DisposableEffectResult) () -> holder.transition.removeAnimation$animation_core(state.valueState);
    }
}

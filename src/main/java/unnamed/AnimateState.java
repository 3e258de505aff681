/*
 * Holds one float animation belonging to an InfiniteTransition, built once from start value, end
 * value and repeatable spec. AnimateFloatEffect later compares against it and updates it.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.VectorConvertersKt;

import kotlin.jvm.internal.FloatCompanionObject;

/** A float animated by an infinite transition between two values (InfiniteTransition.animateFloat). */
public final class AnimateState {
    public final InfiniteTransition.TransitionAnimationState<Float, AnimationVector1D> valueState;

    public AnimateState(InfiniteTransitionHolder holder, Float initial, Float target, InfiniteRepeatable animation) {
        // Made as an inner instance of the holder's transition, with the float converter into
        // AnimationVector1D.
        this.valueState = holder.transition.new TransitionAnimationState<Float, AnimationVector1D>(initial, target,
                VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), animation.spec, "FloatAnimation");
    }
}

/*
 * Adapts a Compose spring to the program's vector animation contract: each call converts its
 * vectors to one-value Compose vectors, lets the wrapped spec compute, and wraps the float result
 * back into a program vector.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.VectorizedSpringSpec;

/** A spring on one-value vectors: Compose's VectorizedSpringSpec does the physics. */
public final class VectorizedSpringAnimation implements VectorizedAnimation {
    public final VectorizedSpringSpec<AnimationVector1D> spec;

    public VectorizedSpringAnimation(float dampingRatio, float stiffness, AnimationVector visibilityThreshold) {
        // A null threshold stays null, leaving the choice to the Compose spec's own default.
        this.spec = new VectorizedSpringSpec<>(dampingRatio, stiffness, visibilityThreshold == null ? null : v(visibilityThreshold));
    }

    /**
     * Only the value field is carried over, so each call animates one dimension.
     */
    private static AnimationVector1D v(AnimationVector vector) {
        return new AnimationVector1D(vector.value);
    }

    @Override
    public long getDurationNanos(AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        return spec.getDurationNanos(v(initial), v(target), v(initialVelocity));
    }

    @Override
    public AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        // getValue() reads the single float of the Compose result, which becomes a new program
        // vector.
        return new AnimationVector(spec.getValueFromNanos(playTimeNanos, v(initial), v(target), v(initialVelocity)).getValue());
    }

    @Override
    public AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        return new AnimationVector(spec.getVelocityFromNanos(playTimeNanos, v(initial), v(target), v(initialVelocity)).getValue());
    }
}

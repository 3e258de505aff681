/*
 * Holds a Compose tween built once from duration, delay and easing, and hands it out to Compose
 * code unchanged.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;
import androidx.compose.animation.core.VectorizedTweenSpec;

/** A tween over animation vectors (Compose's VectorizedTweenSpec). */
public final class VectorizedTween implements VectorizedSpec {
    public final VectorizedTweenSpec<AnimationVector> spec;

    public VectorizedTween(int durationMillis, int delayMillis, EasingCurve easing) {
        this.spec = new VectorizedTweenSpec<>(durationMillis, delayMillis, easing);
    }

    @Override
    public VectorizedAnimationSpec<AnimationVector> toCompose() {
        // The same spec instance is returned on every call, so its settings cannot drift between
        // uses.
        return spec;
    }
}

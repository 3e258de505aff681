package unnamed;

import androidx.compose.animation.core.Animatable;

/** An animated float (Compose's Animatable) read on each frame. */
public final class AnimatedFloat {
    public final Animatable<Float, ?> animatable;

    public AnimatedFloat(Animatable<Float, ?> animatable) {
        this.animatable = animatable;
    }

    /** The animation's current value. */
    public Object currentValue() {
        // The value comes back boxed as a Float and is typed as Object.
        return animatable.getValue();
    }
}

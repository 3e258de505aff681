package unnamed;

/**
 * How a value animates (Compose's AnimationSpec): it makes the vectorized animation for a value
 * type's converter. The time-based reads run that animation for float values
 * ({@link VectorConverter#FLOAT}).
 */
public interface AnimationSpec {
    /**
     * Builds a new vectorized animation on each call.
     */
    VectorizedAnimation createAnimation(VectorConverter converter);

    /** How long the animation from {@code initial} to {@code target} takes, in nanoseconds. */
    default long getDurationNanos(AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        // Like the reads below, this always uses the float converter, whatever the spec's value
        // type, and builds a fresh animation each call.
        return createAnimation(VectorConverter.FLOAT).getDurationNanos(initial, target, initialVelocity);
    }

    /** The value {@code playTimeNanos} into the animation. */
    default Object getValueFromNanos(long playTimeNanos, AnimationVector initial, AnimationVector target,
            AnimationVector initialVelocity) {
        // The value comes back boxed.
        return createAnimation(VectorConverter.FLOAT).getValueFromNanos(playTimeNanos, initial, target,
                initialVelocity);
    }

    /** The velocity {@code playTimeNanos} into the animation. */
    default Object getVelocityFromNanos(long playTimeNanos, AnimationVector initial, AnimationVector target,
            AnimationVector initialVelocity) {
        return createAnimation(VectorConverter.FLOAT).getVelocityFromNanos(playTimeNanos, initial, target,
                initialVelocity);
    }
}

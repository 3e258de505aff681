/*
 * Declares what a vector animation answers: its total duration in nanoseconds, and its value and
 * velocity at a play time, all from start, target and start velocity.
 */
package unnamed;

/** An animation on vectors (Compose's VectorizedAnimationSpec). */
public interface VectorizedAnimation {
    long getDurationNanos(AnimationVector initial, AnimationVector target, AnimationVector initialVelocity);

    AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity);

    AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity);
}

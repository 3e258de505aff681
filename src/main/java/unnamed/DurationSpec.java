package unnamed;

/** A vectorized animation of finite duration (Compose's VectorizedFiniteAnimationSpec). */
public interface DurationSpec {
    /**
     * The total time in nanoseconds to animate from initialValue to targetValue, starting at
     * initialVelocity.
     */
    long getDurationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);
}

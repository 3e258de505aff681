package unnamed;

/**
 * A float animation stepped frame by frame toward zero (as Compose's AnimationState): its value,
 * velocity and spec, and the time of its last frame (Long.MIN_VALUE before the first).
 */
public final class AnimationState {
    /**
     * One shared zero vector. Its value field is public and mutable, so it must not be written.
     */
    public static final AnimationVector ZERO = new AnimationVector(0.0f);
    public final AnimationSpec spec;
    public float value;
    public AnimationVector velocity = new AnimationVector(0.0f);
    /**
     * Long.MIN_VALUE until the first frame is stepped.
     */
    public long startTimeNanos = Long.MIN_VALUE;

    public AnimationState(float value, AnimationSpec spec) {
        this.value = value;
        this.spec = spec;
    }
}

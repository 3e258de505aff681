package unnamed;

/** An animation value as a vector (Compose's AnimationVector). */
public interface AnimVector {
}

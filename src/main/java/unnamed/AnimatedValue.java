package unnamed;

/** An animated value (Compose's State of an animation). */
public interface AnimatedValue {
    /**
     * Boxed; callers cast it to the animated type.
     */
    Object getValue();
}

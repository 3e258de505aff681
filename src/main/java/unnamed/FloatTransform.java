package unnamed;

/**
 * Consumes a scroll or drag delta and reports how much of it was used.
 */
public interface FloatTransform {
    /** Scrolls by delta (pixels); returns the part consumed. */
    float scrollBy(float delta);

    /** Applies delta; by default the same as scrollBy. */
    default float transform(float delta) {
        // Overriding only scrollBy makes transform follow it; override transform to make the two
        // differ.
        return scrollBy(delta);
    }
}

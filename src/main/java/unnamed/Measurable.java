package unnamed;

/** A child that can be measured (Compose's Measurable): measuring gives its placeable. */
public interface Measurable {
    /**
     * constraints is Compose's Constraints packed into a long.
     */
    LayoutBase measure(long constraints);
}

package unnamed;

/** A child a layout modifier node measures (Compose's Measurable). */
public interface MeasurableChild {
    /** Measures the child under the packed constraints. */
    LayoutBase measure(long constraints);
}

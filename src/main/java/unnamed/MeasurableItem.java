package unnamed;

/** A child measured by a layout block (Compose's Measurable). */
public interface MeasurableItem extends Measurable {
}

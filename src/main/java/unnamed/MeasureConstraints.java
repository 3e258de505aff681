package unnamed;

/** A child that can be measured (Compose's Measurable). */
public interface MeasureConstraints extends MeasurableChild {
}

package unnamed;

/** A column's measure policy (Compose's column MeasurePolicy). */
public interface ColumnMeasurePolicy extends MeasurePolicy {
}

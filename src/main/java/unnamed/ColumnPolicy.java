package unnamed;

/** The measure policy of a Column (Compose's MeasurePolicy). */
public interface ColumnPolicy extends androidx.compose.ui.layout.MeasurePolicy {
}

package unnamed;

/** The measure policy of a Row (Compose's MeasurePolicy). */
public interface RowPolicy extends androidx.compose.ui.layout.MeasurePolicy {
}

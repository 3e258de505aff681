package unnamed;

/** The measure policy of a Box (Compose's MeasurePolicy). */
public interface BoxPolicy extends androidx.compose.ui.layout.MeasurePolicy {
}

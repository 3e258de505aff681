package unnamed;

/** A row's measure policy. */
public interface RowKt extends androidx.compose.ui.layout.MeasurePolicy {
}

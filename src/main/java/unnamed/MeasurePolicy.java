package unnamed;

/** Compose's MeasurePolicy as the app's layout code holds it (at runtime a MeasurePolicyHolder). */
public interface MeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}

package unnamed;

/** A measure policy that lays children out with an arrangement and alignment (Compose's MeasurePolicy). */
public interface ComposeAlignment extends androidx.compose.ui.layout.MeasurePolicy {
}

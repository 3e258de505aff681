package unnamed;

/** Compose's vertical arrangement (Arrangement.Vertical): positions the children of a column. */
public interface VerticalArrangement extends androidx.compose.foundation.layout.Arrangement.Vertical {
}
